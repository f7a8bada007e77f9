// Replacement for the studio's wallpaper library (com.lwpstudio): a layer of the parallax background,
// moved across by the scroll times its factor.
package com.lwpstudio.wallpaper;

public class ParallaxLayer extends org.andengine.c.b.a.b {

	public ParallaxLayer(float factor, org.andengine.c.c_2 entity, BaseWallpaperService service) {
		super(factor, entity);
	}
}
