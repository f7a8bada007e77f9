// Stand-in for AndEngine: a touch event in scene coordinates.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {

	final int action;
	final float x;
	final float y;

	public a_2(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public boolean f() {
		return action == MotionEvent.ACTION_DOWN;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
