/*
 * Runnable queued by AdPanel.showAd for the outgoing ad image. It passes that sprite to
 * owner.adSprite.c(), calls o() on it, then requests garbage collection.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

class SpriteRemover implements Runnable{
	
	final AdPanel owner;
	final org.andengine.c.d.e sprite;
	
	SpriteRemover(AdPanel owner, org.andengine.c.d.e sprite){
		this.owner = owner;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		owner.adSprite.c(sprite);
		sprite.o();
		System.gc();
	}
}
