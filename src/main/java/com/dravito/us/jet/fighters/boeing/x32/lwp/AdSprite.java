/*
 * Touchable frame sprite. When the event's f() is true and an ad image is shown, it marks that ad
 * seen and takes it out of the rotation. It then opens the ad's action address as a view intent in
 * a new task and starts loading the next ad. The event is always passed on to the superclass.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.a.a_2;

import com.lwpstudio.data.FeedItem;

class AdSprite extends org.andengine.c.d.e {
	
	final AdPanel owner;

	AdSprite(AdPanel owner, float pX, float pY,
			org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion,
				pVertexBufferObjectManager);
		this.owner = owner;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.f()) {
			if(owner.currentAdSprite != null){
				FeedItem ad = (FeedItem)owner.currentAdSprite.n();
				if (ad != null) {
					owner.feedDatabase.markSeen(ad.getId());				
					// Keeps adIndex on the same next item. With ads A, B, C and adIndex 2 (next is
					// C), removing A at index 0 gives adIndex 1, which still points at C.
					int index = owner.ads.indexOf(ad);
					if (index >= 0 && index < owner.adIndex) {
						owner.adIndex--;
					}
					owner.ads.remove(ad);
					// Runs before the activity starts, so a list emptied by this removal takes the
					// frame off the scene first.
					owner.detachAdIfEmpty();
					String actionUrl = ad.getActionUrl();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// NEW_TASK is needed because startActivity is called on the service's context,
					// not from an activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setData(Uri.parse(actionUrl));
					owner.service.startActivity(intent);
					owner.loadNextAd();
				}
			}
		}
		return super.a(pSceneTouchEvent,
				pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
