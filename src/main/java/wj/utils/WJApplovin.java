/*
 * A static wrapper around a single shared AppLovin incentivized interstitial. startApplovin
 * initialises the SDK with WJUtils.activityObj, creates the ad object and requests a preload.
 * playVideo shows the ad when it is ready; otherwise it requests another preload. After a shown ad
 * is hidden, the listener preloads the next one. A verified reward is sent to native code through
 * WJUtils.call_cpp_back with code 53. Both cacheVideo and playVideo do nothing until startApplovin
 * has set isApplovinStarted.
 */
package wj.utils;

import android.os.Handler;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinErrorCodes;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

public abstract class WJApplovin
{
	//Applovin
	  public static boolean isApplovinStarted = false;
	  public static boolean isApplovinCached = false;
	  /**
	   * The no-argument Handler constructor binds to the Looper of whichever thread first
	   * initialises this class.
	   */
	  static Handler handler = new Handler();

	  /**
	   * Null until startApplovin runs. cacheVideo and playVideo reach it only behind the
	   * isApplovinStarted check.
	   */
	  private static AppLovinIncentivizedInterstitial myIncentInter = null;
	  
	  public static void startApplovin()
	  {
	    isApplovinStarted = true;
	    WJLog.LOGD("Applovin start.");
	    AppLovinSdk.initializeSdk(WJUtils.activityObj);
	    myIncentInter = AppLovinIncentivizedInterstitial.create(WJUtils.activityObj);

	    // Preloads straight away so that the first playVideo call can find an ad ready.
	    cacheVideo();
	  }

	  static void cacheVideo()
	  {
	    if (isApplovinStarted)
	    {
	      // When an ad is already loaded, no new request is made.
	      if (myIncentInter.isAdReadyToDisplay())
	      {
	        WJLog.LOGD("Applovin video is ready.");
	      }
	      else
	      {
	        WJLog.LOGD("Applovin request cache.");
	        isApplovinCached = false;
	        // The load results are only logged. Readiness is checked again through
	        // isAdReadyToDisplay on the next call.
	        myIncentInter.preload(new AppLovinAdLoadListener()
	        {
	          public void adReceived(AppLovinAd receivedAd)
	          {
	            WJLog.LOGD("Applovin adReceived.");
	          }

	          public void failedToReceiveAd(int errorCode)
	          {
	            WJLog.LOGD("Applovin failedToReceiveAd " + errorCode);
	          }
	        });
	      }
	    }
	  }

	  public static void playVideo()
	  {
	    if (isApplovinStarted)
	    {
	      // When no ad is ready, nothing is shown on this call; only a preload is started, so the
	      // caller must try again later.
	      if (!myIncentInter.isAdReadyToDisplay())
	      {
	        WJLog.LOGD("Applovin video is not ready.");
	        cacheVideo();
	      }
	      else
	        myIncentInter.show(WJUtils.activityObj, new AppLovinAdRewardListener()
	        {
	          public void userOverQuota(AppLovinAd ad, Map response)
	          {
	            WJLog.LOGD("Applovin userOverQuota.");
	          }

	          public void userRewardRejected(AppLovinAd ad, Map response)
	          {
	            WJLog.LOGD("Applovin userRewardRejected.");
	          }

	          public void userRewardVerified(AppLovinAd ad, Map response)
	          {
	            String currencyName = (String)response.get("currency");
	            String amountGiven = (String)response.get("amount");

	            // falls back to 1 when the amount is missing or not a number
	            int amount = 1;
	            try
	            {
	              amount = Integer.parseInt(amountGiven);
	            }
	            catch (NumberFormatException e)
	            {
	            }

	            // With amount "5", native code receives 5. With "abc", or with no amount key
	            // (parseInt(null) also throws NumberFormatException), it receives 1. The empty
	            // string and 53 are sent with every reward.
	            WJUtils.call_cpp_back(amount, "", 53);

	            WJLog.LOGD("Applovin rewardVerified: " + currencyName + " " + amountGiven);
	          }

	          public void validationRequestFailed(AppLovinAd ad, int errorCode)
	          {
	            // Each error code only picks the log message. No reward is sent to native code on
	            // any validation failure.
	            if (errorCode == AppLovinErrorCodes.INCENTIVIZED_SERVER_TIMEOUT)
	              WJLog.LOGD("Applovin validationRequestFailed INCENTIVIZED_SERVER_TIMEOUT");
	            else if (errorCode == AppLovinErrorCodes.INCENTIVIZED_USER_CLOSED_VIDEO)
	              WJLog.LOGD("Applovin validationRequestFailed INCENTIVIZED_USER_CLOSED_VIDEO");
	            else
	              WJLog.LOGD("Applovin validationRequestFailed else.");
	          }

	          public void userDeclinedToViewAd(AppLovinAd ad)
	          {
	            WJLog.LOGD("Applovin userDeclinedToViewAd.");
	          }
	        }
	        , 
	          new AppLovinAdVideoPlaybackListener()
	        {
	          public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched)
	          {
	            WJLog.LOGD("Applovin videoPlaybackEnded");
	          }

	          public void videoPlaybackBegan(AppLovinAd ad)
	          {
	            WJLog.LOGD("Applovin videoPlaybackBegan");
	          }
	        }
	        , 
	          new AppLovinAdDisplayListener()
	        {
	          public void adHidden(AppLovinAd ad)
	          {
	            WJLog.LOGD("Applovin adHidden");
	            // Preloads the next ad once the current one closes, so a later playVideo can show
	            // without waiting.
	            WJApplovin.cacheVideo();
	          }

	          public void adDisplayed(AppLovinAd ad)
	          {
	            WJLog.LOGD("Applovin adDisplayed");
	          }
	        }
	        , 
	          new AppLovinAdClickListener()
	        {
	          public void adClicked(AppLovinAd ad)
	          {
	            WJLog.LOGD("Applovin adClicked");
	          }
	        }
	        );
	    }
	  }
}
