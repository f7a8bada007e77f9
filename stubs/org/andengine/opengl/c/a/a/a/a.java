// Stand-in for AndEngine: a bitmap source, with its size.
package org.andengine.opengl.c.a.a.a;

public interface a {

	int getWidth();

	int getHeight();
}
