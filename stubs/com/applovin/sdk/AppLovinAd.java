// AppLovin ad SDK stand-in: an ad.
package com.applovin.sdk;

public class AppLovinAd {
}
