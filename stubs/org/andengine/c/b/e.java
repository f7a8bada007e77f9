// Stand-in for AndEngine: the scene, which hands a touch to each registered touch area under it.
package org.andengine.c.b;

import java.util.ArrayList;

import org.andengine.c.a_2;
import org.andengine.c.c_2;

public class e extends a_2 {

	final ArrayList<d> touchAreas = new ArrayList<d>();

	public void a(d touchArea) {
		touchAreas.add(touchArea);
	}

	// the touch is in scene coordinates; areas not attached under this scene get none
	public boolean onTouch(org.andengine.input.a.a_2 event) {
		for (d touchArea : touchAreas) {
			org.andengine.c.d.e sprite = (org.andengine.c.d.e) touchArea;
			float localX = event.getX();
			float localY = event.getY();
			c_2 entity = sprite;
			while (entity != null && entity != this) {
				localX -= entity.getX();
				localY -= entity.getY();
				entity = entity.getParent();
			}
			if (entity == this && localX >= 0 && localY >= 0 && localX < sprite.getWidth()
					&& localY < sprite.getHeight() && touchArea.a(event, localX, localY)) {
				return true;
			}
		}
		return false;
	}
}
