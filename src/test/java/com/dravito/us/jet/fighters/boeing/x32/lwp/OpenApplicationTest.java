/*
 * Checks the OpenApplication dialog under Robolectric: its texts and icon, the two polling alarms
 * it schedules on start, and what each button starts. JUnit makes a new instance per test, so each
 * test gets a freshly resumed activity from the field initializers.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OpenApplicationTest {

	final OpenApplication dialog = Robolectric.setupActivity(OpenApplication.class);
	final ShadowActivity shadow = shadowOf(dialog);

	@Test
	public void opensWithItsTextsAndIconAndSchedulesThePolling() {
		assertEquals(dialog.getString(R.string.open_button), text(R.id.wallpaper_button));
		assertEquals(dialog.getString(R.string.thx_open), text(R.id.wallpaper_text));
		// left_icon is not in the public android.R, so its id is looked up by name in the window's
		// decor view.
		ImageView icon = (ImageView) dialog.getWindow().getDecorView().findViewById(
				Resources.getSystem().getIdentifier("left_icon", "id", "android"));
		assertNotNull(icon.getDrawable());
		// Two alarms means that starting the dialog set up the ad polling.
		assertEquals(2, shadowOf((AlarmManager) dialog.getSystemService(Context.ALARM_SERVICE))
				.getScheduledAlarms().size());
	}

	@Test
	public void openButtonAsksToSetTheWallpaperThenCloses() {
		dialog.findViewById(R.id.wallpaper_button).performClick();
		// This is null, which leads to a NullPointerException, if the button used startActivity
		// instead of startActivityForResult.
		Intent intent = shadow.getNextStartedActivityForResult().intent;
		assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", intent.getAction());
		assertEquals(new ComponentName(dialog, WallpaperService.class), intent.getParcelableExtra(
				"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
		// Feeding RESULT_OK back must make the dialog finish itself.
		shadow.receiveResult(intent, Activity.RESULT_OK, null);
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void settingsButtonOpensSettings() {
		dialog.findViewById(R.id.wallpaper_settings).performClick();
		assertEquals(WallpaperSettings.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void moreImageOpensTheStudiosMarketPage() {
		dialog.findViewById(R.id.wallpaper_imageMore).performClick();
		assertEquals("market://search?q=pub:Example Wallpaper Studio",
				shadow.getNextStartedActivity().getDataString());
	}

	String text(int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
