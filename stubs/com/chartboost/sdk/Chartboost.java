// Stand-in for the Chartboost ad SDK: keeps its app id and whether a session runs.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	public static String appId;
	public static boolean sessionRunning;

	/**
	 * Only records the id, unlike Chartboost, which initializes its SDK here.
	 */
	public static void startWithAppId(Activity activity, String id, String signature) {
		appId = id;
		Log.d("Chartboost", "start " + id);
	}

	public static void onStart(Activity activity) {
		sessionRunning = true;
	}

	public static void onStop(Activity activity) {
		sessionRunning = false;
		Log.d("Chartboost", "stop");
	}
}
