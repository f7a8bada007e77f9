// Stand-in for AndEngine: a touch area of the scene.
package org.andengine.c.b;

public interface d {

	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
