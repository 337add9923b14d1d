/*
 * Stand-in for the AdMob banner view (an ad service, not rebuilt here). It keeps the request that
 * it is asked to load and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the request, whereas the real AdView fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** The request last asked for, or null. */
    public AdRequest getAdRequest() {
        return request;
    }
}
