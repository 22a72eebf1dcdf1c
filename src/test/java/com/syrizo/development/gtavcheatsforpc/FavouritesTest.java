/*
 * Checks that the Favourites screen lists what the Cheats screen marked, in marking order, and
 * drops an entry once it is unmarked. Both screens share static state, so each test first empties
 * it through CheatsTest's reset.
 */
package com.syrizo.development.gtavcheatsforpc;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest
{
	@Before
	public void clearFavourites()
	{
		new CheatsTest().clearFavourites();
	}

	static ListView list()
	{
		// A new activity on every call, so the list shows the current static items and not a stale
		// adapter.
		return (ListView) Robolectric.buildActivity(Favourites.class).setup().get().findViewById(R.id.listView1);
	}

	static void assertRow(ListView list, int position, String title, String subTitle)
	{
		// A null convertView makes the adapter build a fresh row, so the text comes only from the
		// item at that position.
		View row = list.getAdapter().getView(position, null, list);
		assertEquals(title, ((TextView) row.findViewById(R.id.list_title)).getText().toString());
		assertEquals(subTitle, ((TextView) row.findViewById(R.id.list_subtitle)).getText().toString());
	}

	@Test
	public void listsWhatCheatsMarked()
	{
		assertEquals(0, list().getCount());

		Cheats cheats = CheatsTest.start();
		CheatsTest.click(cheats, "player", "_fav");
		CheatsTest.click(cheats, "world", "_next");
		CheatsTest.click(cheats, "world", "_fav");
		String[] playerNames = CheatsTest.array(cheats, "player", "name"), playerCodes = CheatsTest.array(cheats, "player", "code");
		String[] worldNames = CheatsTest.array(cheats, "world", "name"), worldCodes = CheatsTest.array(cheats, "world", "code");

		ListView list = list();
		assertEquals(2, list.getCount());
		assertRow(list, 0, playerNames[0], playerCodes[0]);
		assertRow(list, 1, worldNames[1], worldCodes[1]);

		// The first activity still shows player entry 0 with its toggle checked, so this click
		// unmarks it and leaves only the world row.
		CheatsTest.click(cheats, "player", "_fav");
		list = list();
		assertEquals(1, list.getCount());
		assertRow(list, 0, worldNames[1], worldCodes[1]);
	}
}
