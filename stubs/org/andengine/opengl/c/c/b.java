// Stand-in for AndEngine: a texture region, with its size.
package org.andengine.opengl.c.c;

public class b {

	final float width;
	final float height;

	b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float b() {
		return width;
	}

	public float c() {
		return height;
	}
}
