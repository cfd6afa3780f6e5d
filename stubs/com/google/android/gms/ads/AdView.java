// Stand-in for the Google Mobile Ads SDK's banner view: an empty View that can stand in a layout.
// There is no ad server here, so no banner is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
