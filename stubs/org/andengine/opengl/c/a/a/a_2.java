// Stand-in for AndEngine: a bitmap texture atlas; nothing is drawn, so adding, loading and unloading do nothing.
package org.andengine.opengl.c.a.a;

public class a_2 {

	public a_2(org.andengine.opengl.c.e textureManager, int width, int height) {
	}

	public void a(org.andengine.opengl.c.a.a.a.a source, int x, int y) {
	}

	public void f() {
	}

	public void l() {
	}
}
