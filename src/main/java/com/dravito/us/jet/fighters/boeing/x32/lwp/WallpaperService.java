/*
 * Live wallpaper service on top of BaseWallpaperService. a(callback) loads the parallax, dashboard
 * and ad textures and creates dashboard and adPanel. populateScene stacks a two-image background,
 * the dashboard and the ad panel, each wrapped in a ParallaxLayer, and onRefresh updates the clock
 * and compass. Broadcast receivers feed in battery level, downloaded ads and update requests. A
 * sensor listener writes heading, and the battery receiver writes progress and total; both are
 * read when the dashboard is refreshed. a(callback) must run before populateScene, updateLayers
 * and onRefresh, which all dereference dashboard or adPanel.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;

import org.andengine.c.a_2;
import org.andengine.c.c_2;

import com.lwpstudio.wallpaper.BaseSceneManager;
import com.lwpstudio.wallpaper.BaseWallpaperService;
import com.lwpstudio.wallpaper.ParallaxLayer;

public class WallpaperService extends BaseWallpaperService {

	private SceneManager sceneManager;

	// ===========================================================
	// Fields
	// ===========================================================

	private c_2 dashboardScene;
	private c_2 adviserScene;

	private c_2 parallaxScene;
	private org.andengine.opengl.c.a.a.c parallaxAtlas;
	private org.andengine.opengl.c.c.b backLayer1;
	private org.andengine.opengl.c.c.b backLayer2;

	Dashboard dashboard = null;
	AdPanel adPanel = null;

	private org.andengine.c.d.e layer1Sprite;
	private org.andengine.c.d.e layer2Sprite;

	float heading;
	private SensorManager sensorManager;
	public Sensor accelerometer;
	public Sensor magneticSensor;
	
	/**
	 * Defaults give 50 percent until the first battery broadcast arrives.
	 */
	int progress = 50;
	int total = 100;


	@Override
	public void onCreate() {
		super.onCreate();
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null) {
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);			
		}
		// ACTION_BATTERY_CHANGED is sticky, so registering delivers the current level to
		// batteryReceiver straight away.
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver,
				new IntentFilter("am.data.download.action"));
		registerReceiver(updateReceiver, new IntentFilter("am.data.update.action"));
	}
	
	/**
	 * Unregisters the three receivers registered in onCreate; the sensor listener is paired with
	 * v() instead.
	 */
	@Override
	public void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
		unregisterReceiver(updateReceiver);
		unregisterReceiver(batteryReceiver);
		super.onDestroy();
	}

	/**
	 * adPanel is null until a(callback) has run, and data arriving before then is dropped.
	 */
	private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

		@SuppressWarnings("unchecked")
		@Override
		public void onReceive(Context context, Intent intent) {
			ArrayList datas = (ArrayList) intent
					.getSerializableExtra("datas");
			if(adPanel != null){
				adPanel.setAds(datas);
			}
		}
	};
	
	private BroadcastReceiver updateReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Detaching after starting the load takes the frame away when the list is empty; the
			// load itself then returns false for a null item.
			if(adPanel != null){
				adPanel.loadNextAd();
				adPanel.detachAdIfEmpty();
			}
		}
	};
	
	private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// compareTo returning 0 means the action equals ACTION_BATTERY_CHANGED.
			if(intent.getAction().compareTo(Intent.ACTION_BATTERY_CHANGED) == 0){
				progress = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 50);//50 - default 
				total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);//100 - default				
			}
		}
	};

	private SensorEventListener sensorListener = new SensorEventListener() {

		// The last reading of each sensor is kept, so getRotationMatrix always sees both. Until
		// both have reported, one array still holds zeros, and heading changes only when a
		// rotation matrix is produced.
		float[] aValues = new float[3];
		float[] mValues = new float[3];

		public void onSensorChanged(SensorEvent event) {
			float[] values;
			switch(event.sensor.getType()){
			case Sensor.TYPE_ACCELEROMETER:
				values = aValues;
				break;
			case Sensor.TYPE_MAGNETIC_FIELD:
				values = mValues;
				break;
			default:
				return;	
			}
			for (int i = 0; i < 3; i++) {
				values[i] = event.values[i];
			}
			float[] R = new float[16];
			float[] I = new float[16];
			boolean haveRotationMatrix = SensorManager
					.getRotationMatrix(R, I, aValues, mValues);
			if(haveRotationMatrix){
				float[] orientation = new float[3];
				SensorManager.getOrientation(R, orientation);
				// The azimuth in radians (-pi..pi) becomes degrees (-180..180), and adding 180
				// shifts it to 0..360. An azimuth of -pi/2 gives -90 + 180 = 90.
				heading = orientation[0] * (180f / (float) Math.PI);
				heading += 180;
			}
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	@Override
	protected BaseSceneManager createSceneManager() {
		sceneManager = new SceneManager(this);
		return sceneManager;
	}

	@Override
	protected String getPreferencesName() {
		return "US Jet Fighters Boeing X32LWPMilitaryManiacsPreferences";
	}

	@Override
	public void a() {
		super.a();
		// Listeners are registered only when both sensors exist; v() unregisters under the same
		// condition.
		if (sensorManager != null && accelerometer != null && magneticSensor != null) {
			sensorManager.registerListener(sensorListener, accelerometer,
					SensorManager.SENSOR_DELAY_GAME);
			sensorManager.registerListener(sensorListener, magneticSensor,
					SensorManager.SENSOR_DELAY_GAME);
		}
	}

	@Override
	protected float getInitialOffset() {
		return 0f;
	}

	@Override
	public int getCameraWidth() {
		return 1600;
	}

	@Override
	public float getParallaxFactor() {
		// The background and the ad layer both use -2, so they scroll together; the dashboard
		// layer uses -0.05 and barely moves.
		return -2;
	}

	@Override
	public void a(org.andengine.e.b callback) {
		org.andengine.opengl.c.a.a.b.a("gfx/");
		// The two background images share a 2048x1024 RGB_565 atlas; layer 2 is later placed at x
		// 1024 to follow layer 1.
		parallaxAtlas = new org.andengine.opengl.c.a.a.c(G(),
				2048, 1024, org.andengine.opengl.c.b.a.RGB_565, org.andengine.opengl.c.f.b);
		backLayer1 = org.andengine.opengl.c.a.a.b.a(parallaxAtlas, this,
				"parallax_layer_back_1.png");
		backLayer2 = org.andengine.opengl.c.a.a.b.a(parallaxAtlas, this,
				"parallax_layer_back_2.png");
		try {
			parallaxAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}
		parallaxAtlas.f();

		dashboard = new Dashboard(this);
		dashboard.loadTextures();

		adPanel = new AdPanel(this);
		adPanel.loadAdTexture();

		// Called only after all three texture sets are loaded.
		callback.a();

	}

	@Override
	protected void populateScene() {
		parallaxScene = new a_2();

		layer1Sprite = new org.andengine.c.d.e(0, 0, backLayer1, F());
		layer2Sprite = new org.andengine.c.d.e(
				1024, 0, backLayer2, F());
		parallaxScene.b(layer1Sprite);
		parallaxScene.b(layer2Sprite);


		getParallaxBackground().a(
				new ParallaxLayer(getParallaxFactor(), parallaxScene,
						this));
		getScene().b(parallaxScene);

		dashboardScene = new a_2();
		// The dashboard starts centred on the screen, and refresh and setValues give it the
		// current time and battery before it is shown.
		dashboard.createLayout(getScreenWidth() / 2, getScreenHeight() / 2);

		dashboard.refresh();
		dashboard.setValues(getProgressPercent(), heading);
		dashboardScene.b(dashboard.getScene());
		getParallaxBackground().a(new ParallaxLayer(-0.05f,
				dashboardScene, this));
		getScene().b(dashboardScene);

		adviserScene = new a_2();
		// The ad panel is positioned at 1920*0.625 = 1200 and 432*0.625 = 270 in scene units.
		adPanel.attachTo(1920 * 0.625f, 432 * 0.625f, getScene());
		adviserScene.b(adPanel.getScene());
		getParallaxBackground().a(new ParallaxLayer(getParallaxFactor(), adviserScene,
				this));
		getScene().b(adviserScene);

	}

	@Override
	protected void onPortraitScale(float scale) {
		updateLayers(scale);
	}

	@Override
	protected void onLandscapeScale(float scale) {
		updateLayers(scale);
	}

	/**
	 * The screen size is divided by scale to re-centre the dashboard in scene units. A 1080-wide
	 * screen at scale 0.5 gives x = 1080/0.5/2 = 1080.
	 */
	protected void updateLayers(float scale){
		getScene().d(scale);
		dashboard.setPosition(getScreenWidth()/scale/2 , getScreenHeight()/scale/2);
	}
	
	@Override
	protected void onRefresh() {
		super.onRefresh();
		dashboard.refresh();
		dashboard.setCompassHeading(heading);
	}

	@Override
	public void v() {
		super.v();
		if (sensorManager != null && accelerometer != null && magneticSensor != null) {
			sensorManager.unregisterListener(sensorListener);
		}
	}
	
	/**
	 * Integer math with the multiply first keeps precision. Level 37 of scale 50 gives 3700/50 =
	 * 74. total must be non-zero.
	 */
	public int getProgressPercent(){
		return progress * 100 / total;
	}
}
