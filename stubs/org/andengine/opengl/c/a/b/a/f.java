// Stand-in for AndEngine: an atlas that could not be built.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
}
