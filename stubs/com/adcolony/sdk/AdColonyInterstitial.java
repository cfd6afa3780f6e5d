// Stand-in for the AdColony SDK's interstitial; the stand-in never hands one out.
package com.adcolony.sdk;

public class AdColonyInterstitial {

    public boolean show() {
        return false;
    }

    public boolean isExpired() {
        return true;
    }
}
