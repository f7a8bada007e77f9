// Stand-in for AndEngine: a sprite, as large as its texture region; a touch area that takes no touch itself.
package org.andengine.c.d;

import org.andengine.c.a_2;

public class e extends a_2 implements org.andengine.c.b.d {

	final float width;
	final float height;

	public e(float x, float y, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y);
		width = region.b();
		height = region.c();
	}

	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return false;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
