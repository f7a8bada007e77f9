// Stand-in for AndEngine: the live wallpaper service base, with its engine, texture manager and
// vertex buffer object manager.
package org.andengine.e;

import android.service.wallpaper.WallpaperService;

public abstract class a extends WallpaperService {

	final org.andengine.a.a engine = new org.andengine.a.a(this);
	final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();

	public org.andengine.a.a C() {
		return engine;
	}

	public org.andengine.opengl.d.e F() {
		return vertexBufferObjectManager;
	}

	public org.andengine.opengl.c.e G() {
		return textureManager;
	}

	public void a() {
		engine.start();
	}

	public void v() {
		engine.stop();
	}

	public abstract void a(b callback);

	// called on each update of the engine, after what it was handed
	public void onUpdate() {
	}
}
