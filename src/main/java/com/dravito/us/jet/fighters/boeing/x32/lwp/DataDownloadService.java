/*
 * Started service that fetches feed data. Each start intent's data string is parsed as a URL and
 * handed to a new DataDownloadTask. onDataReady, when called, broadcasts the list locally under
 * "am.data.download.action". A null intent or an unparsable URL is silently skipped, and
 * START_STICKY asks the system to restart the service if it is killed.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import java.net.URL;
import java.util.ArrayList;

public class DataDownloadService extends Service {
	
	private DataDownloadTask downloadTask;	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	protected void onDataReady(ArrayList datas){
		broadcastData(datas);
	}
	
	protected void broadcastData(ArrayList datas){
		Intent intent = new Intent();
		intent.setAction("am.data.download.action");
		// ArrayList is Serializable, so this resolves to the Serializable overload; the receiver
		// must read it with getSerializableExtra under the key "datas".
		intent.putExtra("datas", datas);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null){
			try {
				URL xmlLocation = new URL(intent.getDataString());
				downloadTask = new DataDownloadTask(this);
				downloadTask.execute(new URL[]{xmlLocation});
			} catch (Exception e) {
			}
		}
		return Service.START_STICKY;
	}
}
