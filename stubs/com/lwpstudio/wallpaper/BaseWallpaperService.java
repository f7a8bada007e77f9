// Replacement for the studio's wallpaper library (com.lwpstudio): the live wallpaper base. Its engine makes
// the resources and the scene on the first surface change, scales the scene to the screen,
// runs the updates while visible, scrolls the parallax layers and hands touches to the scene.
package com.lwpstudio.wallpaper;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class BaseWallpaperService extends org.andengine.e.a {

	BaseSceneManager sceneManager;
	SharedPreferences preferences;
	int screenWidth;
	int screenHeight;
	float scale = 1;

	@Override
	public void onCreate() {
		super.onCreate();
		preferences = getSharedPreferences(getPreferencesName(), MODE_PRIVATE);
	}

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine();
	}

	protected abstract BaseSceneManager createSceneManager();

	protected abstract String getPreferencesName();

	protected abstract float getInitialOffset();

	public abstract int getCameraWidth();

	public abstract float getParallaxFactor();

	protected abstract void populateScene();

	protected abstract void onPortraitScale(float scale);

	protected abstract void onLandscapeScale(float scale);

	protected void onRefresh() {
	}

	@Override
	public void onUpdate() {
		if (sceneManager != null) {
			onRefresh();
		}
	}

	public org.andengine.c.b.e getScene() {
		return sceneManager.getScene();
	}

	public org.andengine.c.b.a.a getParallaxBackground() {
		return sceneManager.getParallaxBackground();
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	class WallpaperEngine extends Engine {

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			screenWidth = width;
			screenHeight = height;
			if (sceneManager == null) {
				a(new org.andengine.e.b() {
					public void a() {
						sceneManager = createSceneManager();
						populateScene();
						getParallaxBackground().setOffset(getInitialOffset());
					}
				});
			}
			scale = Math.max(width, height) / (float) getCameraWidth();
			if (height > width) {
				onPortraitScale(scale);
			} else {
				onLandscapeScale(scale);
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				a();
			} else {
				v();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
				float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			if (sceneManager != null) {
				getParallaxBackground().setOffset(getInitialOffset() - xPixelOffset / scale);
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			if (sceneManager != null) {
				getScene().onTouch(new org.andengine.input.a.a_2(event.getAction(),
						event.getX() / scale, event.getY() / scale));
			}
		}
	}
}
