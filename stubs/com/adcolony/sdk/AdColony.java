// Stand-in for the AdColony SDK: there is no ad server here, so a request is never filled and
// the listener is never called.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {

    public static void configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
    }
}
