// Stand-in for the Flurry analytics SDK: events and sessions go nowhere.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public class FlurryAgent {

    public static void logEvent(String eventId, Map<String, String> parameters) {
    }

    public static void onStartSession(Context context) {
    }

    public static void onEndSession(Context context) {
    }
}
