/*
 * Stand-in for Google Mobile Ads, which no registry serves: the banner view. It takes requests and listeners but never fills an ad, so a banner that
 * waits for onAdLoaded stays hidden.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener mAdListener;
    private AdRequest mLastRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        mLastRequest = request;
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }
}
