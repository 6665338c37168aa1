package com.syterix.umi.ui.common;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.syterix.umi.data.DataInteractor;

/**
 * Loads a banner unless ads are removed. The banner stays hidden until an ad has actually loaded.
 */
public final class AdBanner {

    private AdBanner() {
    }

    public static void load(final AdView adView, DataInteractor dataInteractor) {
        if (!dataInteractor.isAdsRemoved()) {
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
