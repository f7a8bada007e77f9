/*
 * Loads one ad image off the main thread and hands it back to its AdPanel. doInBackground casts
 * the varargs to a FeedItem array, and loadAdBitmap fetches the first item's bitmap. A runnable
 * that calls owner.showAd is then passed to service.C().a. The result is true only when a bitmap
 * was fetched and handed off.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lwpstudio.data.FeedItem;
import com.lwpstudio.util.ImageLoader;

class AdBitmapLoader extends AsyncTask {
	
	final AdPanel owner;
	
	AdBitmapLoader(AdPanel owner){
		super();
		this.owner = owner;
	}
	
	protected Boolean loadAdBitmap(FeedItem... ads){
		boolean wasLoaded = false;
		try{
			// ads[0] is null when the panel's list is empty, because nextAd returns null then. Any
			// exception, including an empty array, yields false.
			final FeedItem ad = ads[0];
			if(ad != null){
				String imageUrl = ad.getImageUrl();
				if(imageUrl != null){
					final Bitmap imageBitmap = ImageLoader.loadBitmap(ad.getId(), imageUrl);
					if(imageBitmap != null){
						owner.service.C().a(new Runnable() {
							@Override
							public void run() {
								owner.showAd(ad, imageBitmap);
							}
						});
						wasLoaded = true;
					}
				}
			}
		}catch (Exception e) {
			//ignore
		}
		return wasLoaded;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast succeeds only because AdPanel.loadNextAd passes a real FeedItem[] to execute,
		// which arrives here as that same array.
		return loadAdBitmap((FeedItem[])params);
	}
	
}
