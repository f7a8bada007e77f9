/*
 * No sticky battery broadcast is sent, since the level is below 0 in WallpaperHost. After the
 * first update, the battery digits read 5 and 0.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryBeforeReadingTest {

	@Test
	public void sceneMadeBeforeTheFirstBatteryBroadcastShowsTheDefault() {
		WallpaperHost host = new WallpaperHost(-1, 1080, 1920);
		assertEquals(5, host.batteryDigit(0));
		assertEquals(0, host.batteryDigit(1));
	}
}
