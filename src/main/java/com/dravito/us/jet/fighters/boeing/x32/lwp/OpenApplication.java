/*
 * Welcome activity shown when the app is opened. onCreate gives AppConfig the application context,
 * inflates welcome_dialog and picks button and description text by API level. It then attaches
 * listener objects to the open, settings and more buttons. chooseLiveWallpaper and
 * openWallpaperSettings both use request code 1, and onActivityResult finishes this activity when
 * any request 1 returns, so the screen closes once the user comes back from the chooser or the
 * settings.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lwpstudio.util.AppConfig;

public class OpenApplication extends FragmentActivity {

	String appName;

	public final void chooseLiveWallpaper() {
		Intent intent = new Intent();
		// From Jelly Bean on, the change-live-wallpaper action can preselect this app's
		// WallpaperService through the component extra. Older versions only open the general
		// chooser, so a long toast names the entry to pick, using appName set in onCreate.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
			intent.putExtra(
					"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
					new ComponentName(this, WallpaperService.class));
			startActivityForResult(intent, 1);
		} else {
			intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
			startActivityForResult(intent, 1);
			Toast.makeText(this,
					"\n\nPlease select:\n\n" + appName + "\n\n",
					Toast.LENGTH_LONG).show();
		}
	}

	public final void openWallpaperSettings() {
		Intent intent = new Intent(this,
				WallpaperSettings.class);
		startActivityForResult(intent, 1);
	}

	/**
	 * startActivity throws ActivityNotFoundException if no installed app handles market links.
	 */
	public final void openMarketPage() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:Example Wallpaper Studio"));
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Context context = getApplicationContext();
		AppConfig.setContext(context);
		AppConfig.setAdManager(context);
		appName = getResources().getString(R.string.application_name);
		// requestWindowFeature must be called before setContentView, which is why the icon is set
		// up around the inflation.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		setContentView(R.layout.welcome_dialog);
		getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
				R.drawable.icon);

		Button openButton = findViewById(R.id.wallpaper_button);
		TextView descriptionText = findViewById(R.id.wallpaper_text);
		Button settingsButton = findViewById(R.id.wallpaper_settings);
		ImageView moreButton = findViewById(R.id.wallpaper_imageMore);

		// Uses the same API split as chooseLiveWallpaper, so the wording matches what the button
		// will open.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			openButton.setText(R.string.open_button);
			descriptionText.setText(R.string.thx_open);
		} else {
			openButton.setText(R.string.select_button);
			descriptionText.setText(R.string.thx_select);
		}

		openButton.setOnClickListener(new WallpaperButtonListener(this));

		settingsButton.setOnClickListener(new SettingsButtonListener(this));

		moreButton.setOnClickListener(new MoreButtonListener(this));
	}
}
