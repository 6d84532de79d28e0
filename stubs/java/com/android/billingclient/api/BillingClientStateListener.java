// Stand-in for Google Play Billing (BillingClientStateListener): connection callbacks BillingHelper
// implements.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    /**
     * Never called by this stub's BillingClient.
     */
    void onBillingServiceDisconnected();
}
