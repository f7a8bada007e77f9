// Replacement for the studio's wallpaper library (com.lwpstudio): makes and holds the scene and its
// parallax background.
package com.lwpstudio.wallpaper;

public class BaseSceneManager {

	final org.andengine.c.b.e scene = new org.andengine.c.b.e();
	final org.andengine.c.b.a.a parallaxBackground = new org.andengine.c.b.a.a();

	public BaseSceneManager(BaseWallpaperService service) {
	}

	public org.andengine.c.b.e getScene() {
		return scene;
	}

	public org.andengine.c.b.a.a getParallaxBackground() {
		return parallaxBackground;
	}
}
