// Stand-in for the Heyzap SDK's rewarded ad: a fetch never fills, so none is ever available.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class IncentivizedAd {

    public static void fetch() {
    }

    public static boolean isAvailable() {
        return false;
    }

    public static void display(Activity activity) {
    }

    public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
    }
}
