// Stand-in for Google Play Billing: the local store behind the stand-in BillingClient, and the
// TEST HOOK for purchases. It serves three in-app products with fixed prices and owns nothing.
// It never grants a purchase by itself: only after a test has called
// setPendingPurchaseForTest(productId) does the next purchase flow for that product succeed.
// State is static (it outlives activities, so a purchase survives an activity restart) and is
// cleared only by resetForTest(): call it before each test.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FakeBillingStore {
    private static final Map<String, ProductDetails> CATALOGUE = new LinkedHashMap<>();
    private static final Set<String> pending = new HashSet<>();
    /** Owned product id -> acknowledged. */
    private static final Map<String, Boolean> owned = new LinkedHashMap<>();

    static {
        addInApp("iap_premium_weekly", "$4.99");
        addInApp("iap_premium_monthly", "$12.99");
        addInApp("iap_premium_yearly", "$49.99");
    }

    private FakeBillingStore() {}

    /** Test hook: the next purchase flow for productId succeeds (once). */
    public static synchronized void setPendingPurchaseForTest(String productId) {
        if (!CATALOGUE.containsKey(productId)) {
            throw new IllegalArgumentException("Not in the local catalogue: " + productId);
        }
        pending.add(productId);
    }

    /** Test hook: forgets pending and owned purchases. */
    public static synchronized void resetForTest() {
        pending.clear();
        owned.clear();
    }

    private static void addInApp(String productId, String price) {
        CATALOGUE.put(productId, new ProductDetails(productId, BillingClient.ProductType.INAPP,
                new ProductDetails.OneTimePurchaseOfferDetails(price), null));
    }

    static synchronized ProductDetails find(String productId, String productType) {
        ProductDetails details = CATALOGUE.get(productId);
        return details != null && details.getProductType().equals(productType) ? details : null;
    }

    /** Response code of a purchase flow: OK (now owned), ITEM_ALREADY_OWNED or USER_CANCELED. */
    static synchronized int purchase(String productId) {
        if (owned.containsKey(productId)) return BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED;
        if (!pending.remove(productId)) return BillingClient.BillingResponseCode.USER_CANCELED;
        // Kept as owned even if never acknowledged, unlike Google Play, which refunds and revokes
        // a purchase left unacknowledged for three days.
        owned.put(productId, false);
        return BillingClient.BillingResponseCode.OK;
    }

    static synchronized List<Purchase> ownedPurchases(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Map.Entry<String, Boolean> e : owned.entrySet()) {
            if (find(e.getKey(), productType) != null) result.add(snapshot(e.getKey()));
        }
        return result;
    }

    static synchronized Purchase snapshot(String productId) {
        // Always PURCHASED; a pending purchase is never reported.
        return new Purchase(productId, token(productId), Purchase.PurchaseState.PURCHASED,
                Boolean.TRUE.equals(owned.get(productId)));
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (String productId : owned.keySet()) {
            if (token(productId).equals(purchaseToken)) {
                owned.put(productId, true);
                return true;
            }
        }
        return false;
    }

    private static String token(String productId) {
        // One fixed token per product, so a repurchase after resetForTest reuses it, whereas
        // Google Play gives every purchase its own token.
        return "local-token-" + productId;
    }
}
