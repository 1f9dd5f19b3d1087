/*
 * Shared base for the game's platform glue. It keeps the host activity, lays a full-screen
 * AbsoluteLayout over that activity's content and starts three ad SDKs with ids read from string
 * resources. start must run first, because every other method reads the activityObj or absLayout
 * that it sets. The lifecycle methods pass on to the ad SDKs, and the first onResume also shows a
 * splash image for two seconds. Subclasses supply the store's purchase handling, while the static
 * methods hand results and the back key to native code.
 */
package wj.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;

public abstract class WJUtils
{
	/**
	 * Static, and every start call replaces it, so only the most recent activity is kept.
	 */
	public static Activity activityObj;
	protected WJUtilsInterface wjInterface;
	private AbsoluteLayout absLayout;
	private boolean isSplashShown = false;

	public void start(WJUtilsInterface wjInterface)
	{
		this.wjInterface = wjInterface;
		activityObj = wjInterface.getActivity();
		absLayout = new AbsoluteLayout(activityObj);
		activityObj.addContentView(absLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public AbsoluteLayout getAbsLayout()
	{
		return absLayout;
	}

	public void startChartBoost()
	{
		Chartboost.startWithAppId(activityObj, activityObj.getString(R.string.chartboost_app_id),
				activityObj.getString(R.string.chartboost_app_signature));
	}

	public void startApplovin()
	{
		WJApplovin.startApplovin();
	}

	public void startAdColony()
	{
		AdColony.configure(activityObj, activityObj.getString(R.string.adcolony_app_id),
				activityObj.getString(R.string.adcolony_zone_id));
	}

	public void onStart()
	{
		Chartboost.onStart(activityObj);
	}

	public void onStop()
	{
		Chartboost.onStop(activityObj);
	}

	public void onPause()
	{
		AdColony.pause();
	}

	public void onResume(int splash)
	{
		AdColony.resume(activityObj);
		// The flag limits the splash to the first resume, so a pause followed by a resume adds no
		// second image.
		if (!isSplashShown)
		{
			isSplashShown = true;
			final ImageView splashView = new ImageView(activityObj);
			splashView.setImageResource(splash);
			absLayout.addView(splashView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			WJLog.LOGD("Splash shown.");
			new Handler().postDelayed(new Runnable()
			{
				public void run()
				{
					// The Handler posts to the looper of the thread that calls onResume, so the
					// removal runs there 2000 ms later.
					absLayout.removeView(splashView);
				}
			}, 2000);
		}
	}

	public abstract void registerIap();

	public abstract void unRegisterIap();

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public static void call_cpp_back(int value, String str, int functionName)
	{
		WJLog.LOGD("call_cpp_back " + value + " " + str + " " + functionName);
		nativeCallback(value, str, functionName);
	}

	// libgame implements both.
	private static native void nativeCallback(int value, String str, int functionName);

	private static native String nativeOnBackPressed();

	public static String onBackPressed()
	{
		return nativeOnBackPressed();
	}
}
