// Stand-in for the Chartboost SDK: there is no ad server here, so caching never fills and no
// rewarded video is ever there to show.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void cacheRewardedVideo(String location) {
    }

    public static boolean hasRewardedVideo(String location) {
        return false;
    }

    public static void showRewardedVideo(String location) {
    }

    public static void setDelegate(ChartboostDelegate delegate) {
    }
}
