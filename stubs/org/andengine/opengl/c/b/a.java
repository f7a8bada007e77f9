// Stand-in for AndEngine: bitmap formats.
package org.andengine.opengl.c.b;

public enum a {
	RGB_565
}
