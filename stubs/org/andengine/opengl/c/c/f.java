// Stand-in for AndEngine: a texture region split in columns and rows; its size is one tile's.
package org.andengine.opengl.c.c;

public class f extends b {

	public f(float width, float height, int columns, int rows) {
		super(width / columns, height / rows);
	}
}
