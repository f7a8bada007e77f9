// Stand-in for AndEngine: an entity with rotation, scale and user data.
package org.andengine.c;

public class a_2 extends c_2 {

	float rotation;
	float scale = 1;
	Object userData;

	public a_2() {
	}

	public a_2(float x, float y) {
		a_(x, y);
	}

	public void c(float rotation) {
		this.rotation = rotation;
	}

	public void d(float scale) {
		this.scale = scale;
	}

	public void a(Object userData) {
		this.userData = userData;
	}

	public Object n() {
		return userData;
	}

	// nothing is drawn, so there is nothing to free
	public void o() {
	}

	public float getRotation() {
		return rotation;
	}

	public float getScale() {
		return scale;
	}
}
