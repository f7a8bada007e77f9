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
		assertEquals(5, ((org.andengine.c.d.a_2) host.dashboardPart(3, 0)).getTile());
		assertEquals(0, ((org.andengine.c.d.a_2) host.dashboardPart(3, 1)).getTile());
	}
}
