/*
 * On any broadcast, passes the receiving context to AppConfig.setContext and setAdManager, the
 * same pair of calls OpenApplication.onCreate makes.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lwpstudio.util.AppConfig;

public class PollReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        AppConfig.setContext(context);
        AppConfig.setAdManager(context);
    }
}
