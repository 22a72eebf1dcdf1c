/*
 * Lists the favourite cheats: onCreate fills a ListView through CustomListViewAdapter from the
 * static items list, which Cheats adds to and removes from, so it shows whatever has been marked
 * in this process.
 */
package com.syrizo.development.gtavcheatsforpc;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Favourites extends Activity
{
	/**
	 * One favourites row: a thumbnail drawable id, a title (the cheat name) and a subtitle (its
	 * code).
	 */
	class ListViewItem {
		public int ThumbnailResource;
		public String Title;
		public String SubTitle;
		public ListViewItem(int thumbnailResource, String title, String subTitle){
			this.ThumbnailResource = thumbnailResource;
			this.Title = title;
			this.SubTitle = subTitle;
		}
		
		/**
		 * Two rows are equal when all three fields match, which lets Cheats remove a row by
		 * building a fresh copy.
		 */
		public boolean equals(Object object)
		{
	        return object instanceof ListViewItem 
	     && SubTitle.equals(((ListViewItem)object).SubTitle) && Title.equals(((ListViewItem)object).Title) && ThumbnailResource == ((ListViewItem)object).ThumbnailResource;
		}
		
		
	}
	
	public String SubTitle;
	public int ThumbnailResource;
	public String Title;
	ListView lv;
	/**
	 * Static, so every instance, including the one Cheats creates with new, shares this one list.
	 */
	static List<ListViewItem> items = new ArrayList<ListViewItem>();
	TextView naslov;
	CustomListViewAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.favourites);
		Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/WC_RoughTrad.ttf");
		naslov = (TextView) findViewById(R.id.tvFavNaslov);
		naslov.setTypeface(customFont);
		lv = (ListView)findViewById(R.id.listView1);

		adapter=new CustomListViewAdapter(this, items);
		lv.setAdapter(adapter);
	}
}
