// AppLovin ad SDK stand-in: no network.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	/**
	 * Does nothing here, while the AppLovin SDK starts its initialization.
	 */
	public static void initializeSdk(Context context) {
	}
}
