/*
 * Builds one running wallpaper per instance in the order a device would: battery broadcast,
 * sensors, service, engine, surface size, visibility. It then idles once so the scene queued by
 * the first surface change is made and updated. The path helpers walk the dashboard's children by
 * index to read rotations and battery digits.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.view.SurfaceHolder;

import java.time.Duration;

import org.andengine.c.c_2;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

// Does the host's part: the device's sticky battery broadcast and sensors, then the wallpaper
// service, its engine, a surface, visible.
class WallpaperHost {

	final Application application = RuntimeEnvironment.getApplication();
	final ShadowSensorManager sensors = shadowOf(
			(SensorManager) application.getSystemService(Context.SENSOR_SERVICE));
	final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	final Sensor magneticField = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
	final WallpaperService service;
	final WallpaperService.Engine engine;
	final SurfaceHolder surface;

	// a battery level below 0: no battery broadcast has come yet
	WallpaperHost(int batteryLevel, int width, int height) {
		// A negative level sends nothing, leaving the service without any battery reading.
		if (batteryLevel >= 0) {
			// The broadcast is sticky, so a receiver the service registers later still gets this
			// level out of 100.
			application.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
					.putExtra(BatteryManager.EXTRA_LEVEL, batteryLevel)
					.putExtra(BatteryManager.EXTRA_SCALE, 100));
		}
		// The sensors are added before the service exists, so they are present whenever it asks
		// the SensorManager.
		sensors.addSensor(accelerometer);
		sensors.addSensor(magneticField);
		service = Robolectric.setupService(WallpaperService.class);
		engine = service.onCreateEngine();
		surface = engine.getSurfaceHolder();
		engine.onCreate(surface);
		resize(width, height);
		engine.onVisibilityChanged(true);
		idle();
	}

	void resize(int width, int height) {
		engine.onSurfaceChanged(surface, PixelFormat.RGBX_8888, width, height);
	}

	// one update of the engine
	void idle() {
		// Advances the paused main looper by 200 ms and runs what falls due, including posted
		// AsyncTask results.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	void sense(Sensor sensor, float... values) {
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
	}

	// the dashboard's parts: 0 wings, 1 clock (0 second, 1 minute, 2 hour hand), 2 compass,
	// 3 battery button (0 tens, 1 ones)
	c_2 dashboardPart(int... path) {
		c_2 part = service.dashboard.getScene();
		for (int index : path) {
			// A wrong index throws IndexOutOfBoundsException. An empty path returns the dashboard
			// scene itself.
			part = part.getChildren().get(index);
		}
		return part;
	}

	float angle(int... path) {
		// The entity at the path must be an org.andengine.c.a_2, else a ClassCastException is
		// thrown.
		return ((org.andengine.c.a_2) dashboardPart(path)).getRotation();
	}

	int batteryDigit(int digit) {
		return ((org.andengine.c.d.a_2) dashboardPart(3, digit)).getTile();
	}
}
