// Stand-in for the Heyzap SDK: starting it does nothing, since there is no ad server here.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {

    public interface OnIncentiveResultListener {
        void onComplete(String tag);

        void onIncomplete(String tag);
    }

    public static void start(String publisherId, Activity activity, int flags) {
    }
}
