/*
 * Checks PetSpaceAdventure under Robolectric against stubbed ad, analytics and native classes,
 * reading their public static fields to see what the activity did. The stubs keep state across
 * tests, so setUp resets the shared statics before it builds a fresh activity. The tests cover
 * launch wiring, the lifecycle, the back key, purchase filtering and rewarded video.
 */
package com.meldanex.petspaceadventure;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.*;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;
import com.umeng.analytics.MobclickAgent;

import libgame.NativeGame;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.util.*;
import java.util.concurrent.TimeUnit;

import wj.utils.*;

@RunWith(RobolectricTestRunner.class)
public class PetSpaceAdventureTest {
	/**
	 * Records product ids in arrival order, so the purchase test can compare the exact sequence.
	 */
	public static class Purchasing extends PetSpaceAdventure {
		final List<String> purchased = new ArrayList<>();

		@Override
		public void iapSuccess(String productId) {
			purchased.add(productId);
		}
	}

	private ActivityController<PetSpaceAdventure> controller;
	private PetSpaceAdventure activity;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
		// Reset so that launch sees exactly one session and an empty call list. Amount 5 is
		// restored because one test removes it.
		MobclickAgent.sessions = 0;
		NativeGame.calls.clear();
		AppLovinIncentivizedInterstitial.reward.put("amount", "5");
		controller = Robolectric.buildActivity(PetSpaceAdventure.class).setup();
		activity = controller.get();
	}

	@Test
	public void launch() {
		assertSame(activity, WJUtils.activityObj);
		assertEquals("chartboost-app-id", Chartboost.appId);
		assertTrue(Chartboost.sessionRunning);
		assertEquals("adcolony-app-id", AdColony.appId);
		assertTrue(WJApplovin.isApplovinStarted);
		assertEquals("com.android.vending", shadowOf(activity).getNextStartedService().getPackage());
		assertEquals(30000, MobclickAgent.sessionContinueMillis);
		assertEquals(1, MobclickAgent.sessions);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ReflectionHelpers.<android.media.MediaPlayer>getField(activity, "_mp")).getState());

		AbsoluteLayout layout = activity.getLayout();
		assertSame(activity.findViewById(android.R.id.content), layout.getParent());
		assertTrue(layout.getChildAt(0) instanceof ImageView);
		// The splash is removed by a callback posted for 2000 ms, so the main looper must advance
		// two seconds before the layout is empty.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(0, layout.getChildCount());
	}

	@Test
	public void leaving() {
		// The splash from launch is still there, and a second resume must not add another.
		controller.pause().resume();
		assertEquals(1, activity.getLayout().getChildCount());
		controller.pause();
		assertTrue(AdColony.paused);
		// Robolectric's clock does not move here, so the recorded pause time equals the current
		// time.
		assertEquals(SystemClock.elapsedRealtime(), MobclickAgent.lastPause);
		controller.stop();
		assertFalse(Chartboost.sessionRunning);
		controller.destroy();
		// The one unbound connection is the billing service bound at launch.
		assertEquals(1, shadowOf(activity.getApplication()).getUnboundServiceConnections().size());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(ReflectionHelpers.<android.media.MediaPlayer>getField(activity, "_mp")).getState());
	}

	@Test
	public void backKeyIsSwallowedOnlyWhenTheGameAnswersOne() {
		NativeGame.backAnswer = "1";
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		NativeGame.backAnswer = null;
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlyPaidPurchasesReachIapSuccess() {
		Purchasing game = Robolectric.buildActivity(Purchasing.class).setup().get();
		int code = WJUtilsGoogle.PURCHASE_REQUEST_CODE;
		// Only the first and last results are paid. The others are a cancel with no data, response
		// code 1, the wrong request code, and unparseable data.
		game.onActivityResult(code, Activity.RESULT_OK, result(0, "{productId:coins_100}"));
		game.onActivityResult(code, Activity.RESULT_CANCELED, null);
		game.onActivityResult(code, Activity.RESULT_OK, result(1, "{productId:failed}"));
		game.onActivityResult(code + 1, Activity.RESULT_OK, result(0, "{productId:other}"));
		game.onActivityResult(code, Activity.RESULT_OK, result(0, "not json"));
		game.onActivityResult(code, Activity.RESULT_OK, result(0, "{productId:no_ads}"));
		assertEquals(Arrays.asList("coins_100", "no_ads"), game.purchased);
	}

	private static Intent result(int responseCode, String purchaseData) {
		return new Intent().putExtra("RESPONSE_CODE", responseCode).putExtra("INAPP_PURCHASE_DATA", purchaseData);
	}

	@Test
	public void rewardReachesTheGameAndTheNextAdIsPreloaded() {
		WJApplovin.playVideo();
		AppLovinIncentivizedInterstitial.reward.remove("amount");
		WJApplovin.playVideo();
		// Each playVideo sends the amount, an empty string and 53 to native code. Without an
		// amount, 1 is sent. The second play works only because a new ad was preloaded after the
		// first.
		assertEquals(Arrays.asList(Arrays.asList(5, "", 53), Arrays.asList(1, "", 53)), NativeGame.calls);
	}

	@Test
	public void playVideoBeforeStartApplovinSendsNothing() {
		// With the flag cleared, playVideo must return before any native call.
		WJApplovin.isApplovinStarted = false;
		WJApplovin.playVideo();
		assertTrue(NativeGame.calls.isEmpty());
	}
}
