// Stand-in for AndEngine: the atlas builder, with its spacings.
package org.andengine.opengl.c.a.b.a;

public class a {

	public a(int sourceSpacing, int sourcePadding, int atlasPadding) {
	}
}
