// Stand-in for AndEngine: makes texture regions from PNGs in the app's assets, sized from the image.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b {

	static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	/**
	 * The atlas is ignored in this stub, unlike AndEngine, which adds the image to it; only the
	 * image's size is read.
	 */
	public static org.andengine.opengl.c.c.d a(c atlas, Context context, String path) {
		BitmapFactory.Options size = readSize(context, path);
		return new org.andengine.opengl.c.c.d(size.outWidth, size.outHeight);
	}

	public static org.andengine.opengl.c.c.f a(c atlas, Context context, String path,
			int columns, int rows) {
		BitmapFactory.Options size = readSize(context, path);
		return new org.andengine.opengl.c.c.f(size.outWidth, size.outHeight, columns, rows);
	}

	static BitmapFactory.Options readSize(Context context, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			InputStream in = context.getAssets().open(basePath + path);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (IOException e) {
			throw new IllegalArgumentException("missing asset " + basePath + path, e);
		}
		return options;
	}
}
