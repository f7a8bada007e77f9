/*
 * Preference screen stored under the same shared-preferences name that WallpaperService returns
 * from getPreferencesName. It inflates R.xml.preferences and makes two entries open store pages: a
 * publisher search and this app's details page.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;

import com.lwpstudio.common.preference.IconPreference;

public class WallpaperSettings extends PreferenceActivity implements
		Preference.OnPreferenceClickListener, View.OnClickListener {

	private PreferenceManager preferenceManager;
	private IconPreference moreWallpapersPref;
	private Preference rateItPref;

	private void openUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The name must be set before addPreferencesFromResource so the inflated preferences bind
		// to that file.
		getPreferenceManager().setSharedPreferencesName(
				"US Jet Fighters Boeing X32LWPMilitaryManiacsPreferences");
		addPreferencesFromResource(R.xml.preferences);
		preferenceManager = getPreferenceManager();
		moreWallpapersPref = (IconPreference) preferenceManager
				.findPreference("more_live wallpapers_preference");
		moreWallpapersPref.setOnPreferenceClickListener(this);
		rateItPref = preferenceManager
				.findPreference("rate_it_preference");
		rateItPref.setOnPreferenceClickListener(this);
		// With PreferenceActivity, this layout must contain a ListView with the id android:id/list
		// to host the preferences.
		setContentView(R.layout.settings);
	}

	/**
	 * Keys are compared ignoring case. Returning false leaves the click to the default preference
	 * handling as well.
	 */
	public boolean onPreferenceClick(Preference preference) {
		if (preference.getKey()
				.compareToIgnoreCase("more_live wallpapers_preference") == 0) {
			openUrl("market://search?q=pub:Example Wallpaper Studio");
		}
		if (preference.getKey().compareToIgnoreCase("rate_it_preference") == 0) {
			openUrl("market://details?id=com.dravito.us.jet.fighters.boeing.x32.lwp");
		}
		return false;
	}

	public void onClick(View v) {
	}
}
