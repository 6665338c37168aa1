/*
 * Stand-in for Google Mobile Ads, which no registry serves: what a banner tells of its loading. This stand-in never fills an ad, so onAdLoaded is
 * never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
