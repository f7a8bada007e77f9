/*
 * Checks that the WallpaperSettings preference screen stores under its own preferences file and
 * lists the more and rate entries in that order. It also checks that each entry opens its market
 * URI.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.Preference;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest {

	final WallpaperSettings settings = Robolectric.setupActivity(WallpaperSettings.class);
	/**
	 * android.R.id.list is the list in which a preference activity shows its preferences.
	 */
	final ListView list = (ListView) settings.findViewById(android.R.id.list);

	@Test
	public void listsBothEntriesUnderTheWallpapersPreferences() {
		assertEquals("US Jet Fighters Boeing X32LWPMilitaryManiacsPreferences",
				settings.getPreferenceManager().getSharedPreferencesName());
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(settings.getString(R.string.more_title), title(0));
		assertEquals(settings.getString(R.string.rate_title), title(1));
	}

	@Test
	public void entriesOpenTheirMarketPages() {
		// The position, 0 or 1, picks the entry; the view passed is null.
		list.performItemClick(null, 0, 0);
		assertEquals("market://search?q=pub:Example Wallpaper Studio",
				shadowOf(settings).getNextStartedActivity().getDataString());
		list.performItemClick(null, 1, 1);
		// The rate entry opens the details page of the app's own package.
		assertEquals("market://details?id=com.dravito.us.jet.fighters.boeing.x32.lwp",
				shadowOf(settings).getNextStartedActivity().getDataString());
	}

	String title(int position) {
		return ((Preference) list.getAdapter().getItem(position)).getTitle().toString();
	}
}
