/*
 * Ignores which view was clicked and calls its owner's chooseLiveWallpaper.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.view.View;

class WallpaperButtonListener implements View.OnClickListener {
	
	final OpenApplication owner;
	
	WallpaperButtonListener(OpenApplication owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.chooseLiveWallpaper();
	}
}
