// Stand-in for Google Play Billing (AcknowledgePurchaseResponseListener): the answer to
// acknowledgePurchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
