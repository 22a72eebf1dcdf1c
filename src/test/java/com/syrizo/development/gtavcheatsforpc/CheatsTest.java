/*
 * Drives the Cheats screen under Robolectric and checks its three tabs against the string arrays
 * they draw from. Helpers build view ids and array names from a tab name, so every tab runs
 * through the same assertions. Favourites.items and the three index lists are static and outlive
 * each activity, so they are emptied before each test and, in the favourite test, after each tab.
 */
package com.syrizo.development.gtavcheatsforpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheatsTest
{
	/**
	 * Kept in the same order as INDEX_LISTS, so TABS[t] marks into INDEX_LISTS.get(t).
	 */
	static final String[] TABS = {"player", "item", "world"};
	static final List<List<Integer>> INDEX_LISTS = Arrays.asList(ListeIndexa.playerList, ListeIndexa.itemList, ListeIndexa.worldList);

	@Before
	public void clearFavourites()
	{
		// This state survives between tests in one run; left alone, marks from one test would make
		// a tab's fav toggle start checked in the next.
		Favourites.items.clear();
		for (List<Integer> list : INDEX_LISTS)
			list.clear();
	}

	static Cheats start()
	{
		return Robolectric.buildActivity(Cheats.class).setup().get();
	}

	/** The view of a tab, as "cheats_" + tab + suffix, e.g. cheats_player_name or cheats_playerx. */
	static TextView view(Activity cheats, String tab, String suffix)
	{
		// A misspelt suffix makes getIdentifier return 0, so findViewById gives null and the
		// caller fails with a NullPointerException instead of an assertion message.
		return (TextView) cheats.findViewById(cheats.getResources().getIdentifier("cheats_" + tab + suffix, "id", cheats.getPackageName()));
	}

	static String[] array(Activity cheats, String tab, String field)
	{
		// E.g. tab "world" and field "code" read the array world_code.
		return cheats.getResources().getStringArray(cheats.getResources().getIdentifier(tab + "_" + field, "array", cheats.getPackageName()));
	}

	static void assertShows(Cheats cheats, String tab, int index)
	{
		assertEquals(array(cheats, tab, "name")[index], view(cheats, tab, "_name").getText().toString());
		// The shown text is "Code:", then one or more spaces, then the code from the array.
		assertTrue(view(cheats, tab, "_code").getText().toString().matches("Code: +" + array(cheats, tab, "code")[index]));
		assertEquals(array(cheats, tab, "desc")[index], view(cheats, tab, "_desc").getText().toString());
		// The counter x is one-based, so index 0 shows "1".
		assertEquals(String.valueOf(index + 1), view(cheats, tab, "x").getText().toString());
	}

	static void click(Cheats cheats, String tab, String suffix)
	{
		view(cheats, tab, suffix).performClick();
	}

	@Test
	public void opensOnTheFirstEntryOfEachTab()
	{
		Cheats cheats = start();
		for (String tab : TABS)
		{
			assertShows(cheats, tab, 0);
			// y holds the total after a slash, e.g. a 30-entry array shows "/30".
			assertEquals("/" + array(cheats, tab, "name").length, view(cheats, tab, "y").getText().toString());
			assertFalse(((ToggleButton) view(cheats, tab, "_fav")).isChecked());
		}
	}

	@Test
	public void nextAndPreviousStepAndWrap()
	{
		Cheats cheats = start();
		for (String tab : TABS)
		{
			int last = array(cheats, tab, "name").length - 1;
			// Traced from 0: prev wraps to last, prev gives last - 1, two nexts reach last and
			// wrap to 0, and one more gives 1.
			click(cheats, tab, "_prev");
			assertShows(cheats, tab, last);
			click(cheats, tab, "_prev");
			assertShows(cheats, tab, last - 1);
			click(cheats, tab, "_next");
			click(cheats, tab, "_next");
			assertShows(cheats, tab, 0);
			click(cheats, tab, "_next");
			assertShows(cheats, tab, 1);
		}
	}

	@Test
	public void favouriteToggleAddsAndRemoves()
	{
		for (int t = 0; t < TABS.length; t++)
		{
			String tab = TABS[t];
			Cheats cheats = start();
			String[] names = array(cheats, tab, "name"), codes = array(cheats, tab, "code");
			ToggleButton fav = (ToggleButton) view(cheats, tab, "_fav");

			click(cheats, tab, "_next");
			fav.performClick();
			assertEquals("added to Favourites", ShadowToast.getTextOfLatestToast());
			// Marking entry 1 stores its index in this tab's list and appends a row with the
			// fav_pressed thumbnail, that entry's name and its code.
			assertEquals(Arrays.asList(1), INDEX_LISTS.get(t));
			Favourites.ListViewItem added = Favourites.items.get(0);
			assertEquals(R.drawable.fav_pressed, added.ThumbnailResource);
			assertEquals(names[1], added.Title);
			assertEquals(codes[1], added.SubTitle);

			// Moving away and back shows that the toggle follows the entry on screen, not the last
			// click.
			click(cheats, tab, "_prev");
			assertFalse(fav.isChecked());
			click(cheats, tab, "_next");
			assertTrue(fav.isChecked());
			click(cheats, tab, "_prev");
			fav.performClick();
			// The index list keeps marking order: 1 first, then 0.
			assertEquals(Arrays.asList(1, 0), INDEX_LISTS.get(t));

			// A new screen shows the marks again; unmarking removes the entry by value, not position.
			cheats = start();
			fav = (ToggleButton) view(cheats, tab, "_fav");
			assertTrue(fav.isChecked());
			fav.performClick();
			assertEquals("removed from Favourites", ShadowToast.getTextOfLatestToast());
			assertEquals(Arrays.asList(1), INDEX_LISTS.get(t));
			assertEquals(1, Favourites.items.size());
			assertEquals(names[1], Favourites.items.get(0).Title);
			// Emptied before the next tab, so its lists and items start clean.
			clearFavourites();
		}
	}
}
