// Replacement for the studio's wallpaper library (com.lwpstudio): downloads and decodes an ad's image.
package com.lwpstudio.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageLoader {

	// null when the image can't be downloaded or decoded
	public static Bitmap loadBitmap(String id, String url) {
		try {
			InputStream in = new URL(url).openStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
