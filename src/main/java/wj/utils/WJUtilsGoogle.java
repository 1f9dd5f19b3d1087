/*
 * Binds to the Play Store billing service while the game runs. When a purchase activity returns,
 * it turns the result into an iapSuccess call carrying the product id. registerIap must run before
 * unRegisterIap, which unbinds the connection that registerIap stored.
 */
package wj.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

// Google Play in-app billing, version 3.
public class WJUtilsGoogle extends WJUtils
{
	/**
	 * Results with any other request code are only logged, so the purchase activity has to be
	 * started with this code.
	 */
	public static final int PURCHASE_REQUEST_CODE = 10001;

	private ServiceConnection serviceConn;

	public void registerIap()
	{
		serviceConn = new ServiceConnection()
		{
			public void onServiceConnected(ComponentName name, IBinder service)
			{
			}

			public void onServiceDisconnected(ComponentName name)
			{
			}
		};
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		activityObj.bindService(intent, serviceConn, Context.BIND_AUTO_CREATE);
		WJLog.LOGD("Billing bound.");
	}

	public void unRegisterIap()
	{
		activityObj.unbindService(serviceConn);
		WJLog.LOGD("Billing unbound.");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only RESPONSE_CODE 0 counts as paid. A missing extra reads as -1 and is rejected.
		if (requestCode == PURCHASE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null
				&& data.getIntExtra("RESPONSE_CODE", -1) == 0)
		{
			try
			{
				wjInterface.iapSuccess(new JSONObject(data.getStringExtra("INAPP_PURCHASE_DATA")).getString("productId"));
			}
			catch (JSONException e)
			{
				// Unparseable purchase data, such as "not json", is only logged, and iapSuccess is
				// not called.
				WJLog.LOGD("Purchase data unreadable: " + e);
			}
		}
		else
			WJLog.LOGD("No purchase: " + requestCode + " " + resultCode);
	}
}
