// Stand-in for AndEngine: a tiled sprite, showing one tile of its region.
package org.andengine.c.d;

public class a_2 extends e {

	int tile;

	public a_2(float x, float y, org.andengine.opengl.c.c.f region,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
	}

	public void a(int tile) {
		this.tile = tile;
	}

	public int getTile() {
		return tile;
	}
}
