// Stand-in for AndEngine: an entity of the scene graph, with its position, parent and children. Draws nothing.
package org.andengine.c;

import java.util.ArrayList;

public class c_2 {

	float x;
	float y;
	c_2 parent;
	final ArrayList<c_2> children = new ArrayList<c_2>();

	/**
	 * Unlike AndEngine, this does not throw when the child already has a parent.
	 */
	public void b(c_2 child) {
		children.add(child);
		child.parent = this;
	}

	public void c(c_2 child) {
		if (children.remove(child)) {
			child.parent = null;
		}
	}

	public void a_(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public c_2 getParent() {
		return parent;
	}

	public ArrayList<c_2> getChildren() {
		return children;
	}
}
