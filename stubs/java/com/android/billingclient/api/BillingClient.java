// Stand-in for Google Play Billing (BillingClient): no store is reachable here, so it answers from
// the local FakeBillingStore. Connecting succeeds; product details come from the local catalogue;
// nothing is owned; a purchase flow ends USER_CANCELED unless a test has set a pending purchase
// (FakeBillingStore.setPendingPurchaseForTest). All callbacks run on the main looper; after
// endConnection none are delivered. Only the members BillingHelper calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            // Ignored in this stub; the real builder's build() throws unless this was called.
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("A PurchasesUpdatedListener is required");
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        // Succeeds at once with no service to bind, and onBillingServiceDisconnected is never
        // called, unlike the real client.
        connected = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        post(() -> {
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product p : params.productList) {
                ProductDetails details = FakeBillingStore.find(p.productId, p.productType);
                if (details != null) found.add(details);
            }
            listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""),
                FakeBillingStore.ownedPurchases(params.productType)));
    }

    /** Starts the (invisible) flow; its outcome reaches the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        if (params.productDetailsParamsList.size() != 1) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "One product per flow");
        }
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        post(() -> {
            // The outcome comes from FakeBillingStore; no purchase screen is shown and the
            // activity is unused.
            int code = FakeBillingStore.purchase(productId);
            List<Purchase> purchases = code == BillingResponseCode.OK
                    ? Collections.singletonList(FakeBillingStore.snapshot(productId)) : null;
            String message = code == BillingResponseCode.USER_CANCELED ? "Nothing bought" : "";
            purchasesUpdatedListener.onPurchasesUpdated(result(code, message), purchases);
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(
                FakeBillingStore.acknowledge(params.purchaseToken)
                        ? result(BillingResponseCode.OK, "")
                        : result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token")));
    }

    private void post(Runnable callback) {
        mainHandler.post(() -> {
            // Posted work is dropped while not connected, so a call made before startConnection or
            // after endConnection never reaches its listener; the real client answers such calls
            // with SERVICE_DISCONNECTED.
            if (connected) callback.run();
        });
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
