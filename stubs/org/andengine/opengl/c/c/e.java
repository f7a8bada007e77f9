// Stand-in for AndEngine: makes texture regions from bitmap sources.
package org.andengine.opengl.c.c;

public class e {

	public static d a(org.andengine.opengl.c.a.a.a_2 atlas,
			org.andengine.opengl.c.a.a.a.a source, int x, int y) {
		return new d(source.getWidth(), source.getHeight());
	}
}
