/*
 * Stand-in for Play Billing, which no registry serves. It answers unpaid: setup succeeds, a billing flow ends with BILLING_UNAVAILABLE and no
 * purchase, and no purchase is ever owned. Nothing in it can report a purchase.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public final class BillingClient {
    private final PurchasesUpdatedListener mListener;
    private boolean mReady;

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    /**
     * The context is ignored here.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mReady = true;
        listener.onBillingSetupFinished(BillingResponse.OK);
    }

    public boolean isReady() {
        return mReady;
    }

    public void endConnection() {
        mReady = false;
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        mListener.onPurchasesUpdated(BillingResponse.BILLING_UNAVAILABLE, null);
        return BillingResponse.BILLING_UNAVAILABLE;
    }

    public Purchase.PurchasesResult queryPurchases(@SkuType String skuType) {
        return new Purchase.PurchasesResult(BillingResponse.OK, new ArrayList<>());
    }

    public static final class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Accepts a missing listener, unlike the library, whose build rejects it.
         */
        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
    }
}
