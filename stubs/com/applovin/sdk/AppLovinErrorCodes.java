// AppLovin ad SDK stand-in: reward validation errors.
package com.applovin.sdk;

public interface AppLovinErrorCodes {
	int INCENTIVIZED_SERVER_TIMEOUT = -1;
	int INCENTIVIZED_USER_CLOSED_VIDEO = -2;
}
