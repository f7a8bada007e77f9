// Stand-in for AndEngine: the texture manager; nothing is drawn, so it holds nothing.
package org.andengine.opengl.c;

public class e {
}
