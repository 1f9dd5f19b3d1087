/*
 * Runs the game once under Robolectric and prints what happens instead of asserting anything. It
 * shows the title music state, a rewarded video and two back presses. Media info is supplied
 * before setup, because Robolectric's MediaPlayer shadow needs it for any data source the activity
 * prepares while it is built.
 */
package com.meldanex.petspaceadventure;

import com.applovin.adview.AppLovinIncentivizedInterstitial;

import libgame.NativeGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import wj.utils.WJApplovin;

// The start: Robolectric launches the activity; this plays the game.
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		// Sends log output, including the stubs' SDK logs, to the console.
		ShadowLog.stream = System.out;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
		AppLovinIncentivizedInterstitial.reward.put("currency", "coins");
		AppLovinIncentivizedInterstitial.reward.put("amount", "5");
		ActivityController<PetSpaceAdventure> controller = Robolectric.buildActivity(PetSpaceAdventure.class).setup();
		PetSpaceAdventure activity = controller.get();
		System.out.println("Title sound: " + Shadows.shadowOf(ReflectionHelpers.<android.media.MediaPlayer>getField(activity, "_mp")).getState());

		WJApplovin.playVideo();
		// An answer of "1" keeps the activity open. A null answer lets it finish, so the second
		// line prints true.
		NativeGame.backAnswer = "1";
		activity.onBackPressed();
		System.out.println("Back, game answers 1: finishing " + activity.isFinishing());
		NativeGame.backAnswer = null;
		activity.onBackPressed();
		System.out.println("Back, game answers nothing: finishing " + activity.isFinishing());
		controller.pause().stop().destroy();
	}
}
