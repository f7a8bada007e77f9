/*
 * Forwards any click, whatever the view, to its owner's openMarketPage.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.view.View;

class MoreButtonListener implements View.OnClickListener {
	
	final OpenApplication owner;
	
	MoreButtonListener(OpenApplication owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.openMarketPage();
	}
}
