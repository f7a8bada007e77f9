package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The app's start in its host: the welcome dialog, then the live wallpaper as Android runs it.
// Run on its own: mvn -q test -Dtest=Launcher
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		OpenApplication dialog = Robolectric.setupActivity(OpenApplication.class);
		System.out.println("Dialog: " + dialog.getTitle());
		for (int id : new int[] { R.id.wallpaper_text, R.id.wallpaper_button, R.id.wallpaper_settings }) {
			System.out.println("  " + ((TextView) dialog.findViewById(id)).getText());
		}
		WallpaperHost host = new WallpaperHost(42, 1080, 1920);
		// Gravity straight down with this field gives a compass angle of 90, as
		// WallpaperServiceTest expects.
		host.sense(host.accelerometer, 0f, 0f, 9.81f);
		host.sense(host.magneticField, 20f, 0f, -40f);
		// One update carries the readings to the dashboard before they are printed.
		host.idle();
		System.out.println("Wallpaper at 1080x1920, scale " + host.service.getScene().getScale());
		System.out.println("  clock hands: hour " + host.angle(1, 2) + "°, minute " + host.angle(1, 1)
				+ "°, second " + host.angle(1, 0) + "°");
		System.out.println("  compass: " + host.angle(2) + "°");
		System.out.println("  battery digits: "
				+ host.batteryDigit(0) + host.batteryDigit(1));
	}
}
