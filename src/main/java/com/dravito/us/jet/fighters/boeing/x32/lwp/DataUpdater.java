/*
 * Turns any broadcast it receives into a global "am.data.update.action" broadcast, which
 * WallpaperService answers by rotating to the next ad.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DataUpdater extends BroadcastReceiver{
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent update = new Intent();
		update.setAction("am.data.update.action");
		context.sendBroadcast(update);
	}
}
