// Stand-in for AndEngine: the parallax background, which moves its parallax entities with the scroll.
package org.andengine.c.b.a;

import java.util.ArrayList;

public class a {

	final ArrayList<b> entities = new ArrayList<b>();

	public void a(b entity) {
		entities.add(entity);
	}

	public void setOffset(float offset) {
		for (b entity : entities) {
			entity.a(offset);
		}
	}
}
