/*
 * Binds favourites to rows of the list_item layout. The ArrayAdapter holds the items, and getView
 * fills one row per position, reusing a recycled row when the list passes one in.
 */
package com.syrizo.development.gtavcheatsforpc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each favourite as a row: its thumbnail, its name and its code. It works on the list it is
 * given, not on a copy.
 */
public class CustomListViewAdapter extends ArrayAdapter<Favourites.ListViewItem>
{
	public CustomListViewAdapter(Context context, List<Favourites.ListViewItem> items)
	{
		super(context, R.layout.list_item, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled row already holds the three child views, so only a null convertView is
		// inflated, and attaching it is left to the list.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
		// Every field is set on each call, so a reused row never keeps another item's image or
		// text.
		Favourites.ListViewItem item = getItem(position);
		((ImageView) convertView.findViewById(R.id.list_image)).setImageResource(item.ThumbnailResource);
		((TextView) convertView.findViewById(R.id.list_title)).setText(item.Title);
		((TextView) convertView.findViewById(R.id.list_subtitle)).setText(item.SubTitle);
		return convertView;
	}
}
