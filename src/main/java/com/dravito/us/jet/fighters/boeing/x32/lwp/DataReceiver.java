/*
 * Starts DataDownloadService on any broadcast it receives. The intent carries a fixed feed address
 * as its data, and the service parses that string as the URL to download.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DataReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent download = new Intent(context, DataDownloadService.class);
        download.setData(Uri.parse("http://www.feeds.example/data/datamart.xml"));
        context.startService(download);
    }
}
