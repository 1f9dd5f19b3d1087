// Stand-in for the AdColony ad SDK: keeps its app id and whether it is paused.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

public class AdColony {
	public static String appId;
	public static boolean paused;

	/**
	 * Zone ids are ignored here, whereas AdColony registers them.
	 */
	public static void configure(Activity activity, String id, String... zoneIds) {
		appId = id;
		Log.d("AdColony", "configure " + id);
	}

	public static void resume(Activity activity) {
		paused = false;
	}

	public static void pause() {
		paused = true;
		Log.d("AdColony", "pause");
	}
}
