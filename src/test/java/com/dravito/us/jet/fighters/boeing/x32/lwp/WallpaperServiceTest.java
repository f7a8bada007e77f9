/*
 * Each test gets a fresh WallpaperHost at battery level 42 on a 1080x1920 portrait screen, already
 * visible and updated once. The tests check the scene it builds: layout, clock and compass angles,
 * battery digits, scrolling, rescaling on rotation and sensor registration.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.andengine.c.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceTest {

	final WallpaperHost host = new WallpaperHost(42, 1080, 1920);

	@Test
	public void showsItsScene() {
		c_2 parallax = host.service.getScene().getChildren().get(0);
		assertEquals(1024f, parallax.getChildren().get(1).getX(), 0f);
		// centred on the 900x1600 scene that a 1080x1920 screen shows at scale 1.2
		c_2 dashboard = host.dashboardPart();
		// The dashboard's corner sits 128 units left of and above the scene centre (450, 800).
		assertEquals(450f - 128, dashboard.getX(), 0.01f);
		assertEquals(800f - 128, dashboard.getY(), 0.01f);
		assertEquals(4, dashboard.getChildren().size());
		assertEquals(3, host.dashboardPart(1).getChildren().size());
		assertEquals(2, host.dashboardPart(3).getChildren().size());
		assertSame(host.service.adPanel.getScene(),
				host.service.getScene().getChildren().get(2).getChildren().get(0));
	}

	@Test
	public void clockTellsTheTime() {
		Calendar now = Calendar.getInstance();
		host.idle();
		float seconds = now.get(Calendar.SECOND) + now.get(Calendar.MILLISECOND) / 1000f;
		float minutes = now.get(Calendar.MINUTE) + seconds / 60;
		// For example, at 3:20:30 the expected angles are hour 90 + 20.5 / 2 = 100.25, minute 123
		// and second 180.
		assertEquals(now.get(Calendar.HOUR) * 30 + minutes / 2, host.angle(1, 2), 0.1f);
		assertEquals(minutes * 6, host.angle(1, 1), 0.5f);
		// The second hand gets 3 degrees of slack, which is half a second, because now is read
		// before host.idle runs the update.
		assertEquals(seconds * 6, host.angle(1, 0), 3f);
	}

	@Test
	public void compassFollowsTheHeading() {
		host.sense(host.accelerometer, 0f, 0f, 9.81f);
		host.sense(host.magneticField, 20f, 0f, -40f);
		host.idle();
		assertEquals(90f, host.angle(2), 0.01f);
	}

	@Test
	public void batteryButtonShowsTheLevel() {
		assertEquals(4, host.batteryDigit(0));
		assertEquals(2, host.batteryDigit(1));
	}

	@Test
	public void batteryDigitsStayWithinTwoDigits() {
		// Values outside 0 to 99 are clamped when shown: 100 reads 99 and -1 reads 00.
		assertArrayEquals(new int[] { 0, 7 }, Dashboard.splitDigits(7, 100));
		host.service.dashboard.setValues(100, 0f);
		assertEquals(99, host.batteryDigit(0) * 10 + host.batteryDigit(1));
		host.service.dashboard.setValues(-1, 0f);
		assertEquals(0, host.batteryDigit(0) * 10 + host.batteryDigit(1));
	}

	@Test
	public void scrollingMovesLayersAndTurningRescales() {
		host.engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -540, 0);
		// 540 pixels are 450 scene units at scale 1.2
		assertEquals(450 * -2f, host.service.getScene().getChildren().get(0).getX(), 0.01f);
		assertEquals(450 * -0.05f, host.service.getScene().getChildren().get(1).getX(), 0.01f);
		// In landscape 2400x1080, the scale becomes 2400 / 1600 = 1.5 and the scene 1600x720, and
		// the dashboard follows its centre (800, 360).
		host.resize(2400, 1080);
		assertEquals(1.5f, host.service.getScene().getScale(), 0f);
		assertEquals(800f - 128, host.dashboardPart().getX(), 0.01f);
		assertEquals(360f - 128, host.dashboardPart().getY(), 0.01f);
	}

	@Test
	public void listensToSensorsOnlyWhileShown() {
		// Hiding must unregister every sensor listener, and showing must register them again.
		host.engine.onVisibilityChanged(false);
		assertTrue(host.sensors.getListeners().isEmpty());
		host.engine.onVisibilityChanged(true);
		assertFalse(host.sensors.getListeners().isEmpty());
	}
}
