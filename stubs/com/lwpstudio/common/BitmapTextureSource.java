// Replacement for the studio's wallpaper library (com.lwpstudio): the AndEngine bitmap source of a bitmap.
package com.lwpstudio.common;

import android.graphics.Bitmap;

public class BitmapTextureSource implements org.andengine.opengl.c.a.a.a.a {

	final Bitmap bitmap;

	public BitmapTextureSource(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
