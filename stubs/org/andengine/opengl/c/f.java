// Stand-in for AndEngine: texture options.
package org.andengine.opengl.c;

public class f {

	public static final f b = new f();
}
