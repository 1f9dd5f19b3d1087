// Stand-in for Umeng analytics: counts sessions, sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class MobclickAgent {
	public static long sessionContinueMillis;
	public static int sessions;
	public static long lastPause;

	public static void setSessionContinueMillis(long millis) {
		sessionContinueMillis = millis;
	}

	/**
	 * Only counts sessions here, while Umeng also records and uploads them.
	 */
	public static void onResume(Context context) {
		if (sessions == 0 || SystemClock.elapsedRealtime() - lastPause > sessionContinueMillis) {
			Log.d("MobclickAgent", "session " + ++sessions);
		}
	}

	public static void onPause(Context context) {
		lastPause = SystemClock.elapsedRealtime();
		Log.d("MobclickAgent", "pause");
	}
}
