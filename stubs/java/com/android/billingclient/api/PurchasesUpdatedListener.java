// Stand-in for Google Play Billing (PurchasesUpdatedListener): the outcome of a purchase flow;
// purchases is null unless the response code is OK.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
