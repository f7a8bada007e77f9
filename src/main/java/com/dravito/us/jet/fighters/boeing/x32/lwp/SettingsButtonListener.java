/*
 * Ignores which view was clicked and calls its owner's openWallpaperSettings.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.view.View;

class SettingsButtonListener implements View.OnClickListener {
	
	final OpenApplication owner;
	
	SettingsButtonListener(OpenApplication owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.openWallpaperSettings();
	}
}
