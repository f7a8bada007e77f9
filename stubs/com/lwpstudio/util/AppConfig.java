// Replacement for the studio's wallpaper library (com.lwpstudio): keeps the application context and
// schedules the ad feed's polling: the fetch broadcast every half day, the next-ad broadcast
// every fifteen minutes, each first soon.
package com.lwpstudio.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class AppConfig {

	static final long FIRST_DELAY_MILLIS = 10000;

	static Context context;

	public static void setContext(Context context) {
		AppConfig.context = context.getApplicationContext();
	}

	public static void setAdManager(Context context) {
		schedule(context, "am.data.fetch.action", AlarmManager.INTERVAL_HALF_DAY);
		schedule(context, "am.data.next.action", AlarmManager.INTERVAL_FIFTEEN_MINUTES);
	}

	static void schedule(Context context, String action, long interval) {
		Intent intent = new Intent(action).setPackage(context.getPackageName());
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
				SystemClock.elapsedRealtime() + FIRST_DELAY_MILLIS, interval,
				PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
	}
}
