/*
 * Sends user properties and events straight to the FirebaseAnalytics instance passed in, with no
 * checking, batching or renaming of names, values or parameter bundles.
 */
package com.syterix.umi.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsInteractorImpl implements AnalyticsInteractor {
    private final FirebaseAnalytics mFirebaseAnalytics;

    public AnalyticsInteractorImpl(final FirebaseAnalytics pFirebaseAnalytics) {
        mFirebaseAnalytics = pFirebaseAnalytics;
    }

    @Override
    public void setUserProperty(final String pName, final String pValue) {
        mFirebaseAnalytics.setUserProperty(pName, pValue);
    }

    @Override
    public void logEvent(final String pName, final Bundle pParams) {
        mFirebaseAnalytics.logEvent(pName, pParams);
    }
}
