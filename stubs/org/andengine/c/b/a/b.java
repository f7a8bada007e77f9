// Stand-in for AndEngine: an entity of the parallax background, moved across by the scroll times its factor.
package org.andengine.c.b.a;

import org.andengine.c.c_2;

public class b {

	final float factor;
	final c_2 entity;

	public b(float factor, c_2 entity) {
		this.factor = factor;
		this.entity = entity;
	}

	void a(float offset) {
		entity.a_(offset * factor, entity.getY());
	}
}
