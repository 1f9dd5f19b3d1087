// Stand-in for AppLovin's rewarded video: ready on preload, played through on show.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.*;

import java.util.HashMap;
import java.util.Map;

public class AppLovinIncentivizedInterstitial {
	public static final Map<String, String> reward = new HashMap<>();

	private AppLovinAd ad;

	public static AppLovinIncentivizedInterstitial create(Context context) {
		return new AppLovinIncentivizedInterstitial();
	}

	public boolean isAdReadyToDisplay() {
		return ad != null;
	}

	/**
	 * Loads at once, unlike AppLovin's network load.
	 */
	public void preload(AppLovinAdLoadListener listener) {
		ad = new AppLovinAd();
		listener.adReceived(ad);
	}

	/**
	 * Always watched fully and rewarded, without AppLovin's server validation.
	 */
	public void show(Activity activity, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener playback,
			AppLovinAdDisplayListener display, AppLovinAdClickListener click) {
		AppLovinAd shown = ad;
		ad = null;
		display.adDisplayed(shown);
		playback.videoPlaybackBegan(shown);
		playback.videoPlaybackEnded(shown, 100, true);
		rewardListener.userRewardVerified(shown, new HashMap<>(reward));
		display.adHidden(shown);
	}
}
