/*
 * Wraps one BillingClient connection for a paywall. The constructor connects, and after a
 * successful setup the helper fills a product-details cache and an owned-product set, which
 * launchPurchaseFlow, getProductDetails and isPurchasedAnyOf read. onMain moves results from
 * billing threads to the main thread, so both collections are touched from one thread only and the
 * listener always runs there. Queries with several parts count down their answers, so each event
 * fires once.
 */
package com.example.basemvvm.utils.billinghelper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Connects to the billing client at once; when connected, queries the details of [subIds]
 * (subscriptions) and [inProductIds] (in-app products) and the owned purchases, and reports each
 * step to [listener] on the main thread. Purchases are acknowledged when they arrive (from a
 * purchase flow or from the owned-purchases query) and the owned ones are kept for
 * [isPurchasedAnyOf].
 */
class BillingHelper(
    activity: Activity,
    private val subIds: List<String>,
    private val inProductIds: List<String>,
    private val listener: BillingListener,
) {
    /**
     * Posts work from the billing library's threads onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Empty until product details arrive, so a purchase attempted earlier reports PURCHASE_FAILED.
     */
    private val productDetails = HashMap<String, ProductDetails>()
    /**
     * Product ids with a PURCHASED state; pending ones are left out.
     */
    private val ownedProductIds = HashSet<String>()

    /**
     * The application context keeps the client from holding the activity, and the library's
     * build() requires pending purchases to be enabled.
     */
    private val client: BillingClient = BillingClient.newBuilder(activity.applicationContext)
        .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
        .enablePendingPurchases()
        .build()

    init {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    notify(BillingEvent.BILLING_CONNECTED, billingResult)
                    queryProductDetails()
                    // Both queries start together; their answers may arrive in either order.
                    queryOwnedPurchases()
                } else {
                    notify(BillingEvent.BILLING_CONNECTION_FAILED, billingResult)
                }
            }

            override fun onBillingServiceDisconnected() {
                // Only reported, with no message or code; startConnection runs only in init.
                notify(BillingEvent.BILLING_SERVICE_DISCONNECTED, null, null)
            }
        })
    }

    fun endClientConnection() {
        client.endConnection()
    }

    fun getProductDetails(productId: String): ProductDetails? = productDetails[productId]

    /**
     * False when no ids are given or none is owned; true once any one of them is owned.
     */
    fun isPurchasedAnyOf(vararg productIds: String): Boolean = productIds.any { it in ownedProductIds }

    fun launchPurchaseFlow(activity: Activity, productId: String) {
        val details = productDetails[productId]
        if (details == null) {
            notify(BillingEvent.PURCHASE_FAILED, "No product details for $productId", null)
            return
        }
        // In-app products have no subscription offers, so no offer token is set for them.
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // A subscription is bought through one of its offers: the first one.
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(params.build()))
            .build()
        val result = client.launchBillingFlow(activity, flowParams)
        // Only a failure to open the flow is reported here; the outcome arrives later through
        // onPurchasesUpdated.
        if (result.responseCode != BillingResponseCode.OK) notify(BillingEvent.PURCHASE_FAILED, result)
    }

    /** Both product types are asked for; the event is sent once every answer is in. */
    private fun queryProductDetails() {
        // Dropping empty lists means a helper with only subscription ids makes one query, not two.
        val queries = listOf(ProductType.SUBS to subIds, ProductType.INAPP to inProductIds)
            .filter { it.second.isNotEmpty() }
        if (queries.isEmpty()) {
            // With no ids at all, completion is reported at once with code OK and no message.
            notify(BillingEvent.QUERY_PRODUCT_DETAILS_COMPLETE, null, BillingResponseCode.OK)
            return
        }
        // Counts outstanding answers. Every decrement runs on the main thread, so no lock is
        // needed. With both types, the first answer takes it to 1 and the second to 0, which sends
        // the single event.
        var remaining = queries.size
        var failure: BillingResult? = null
        for ((type, ids) in queries) {
            val products = ids.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            client.queryProductDetailsAsync(params) { result, list ->
                onMain {
                    if (result.responseCode == BillingResponseCode.OK) {
                        list.forEach { productDetails[it.productId] = it }
                    } else {
                        // A failure does not discard the details the other type did return; the
                        // event then carries the last failing result.
                        failure = result
                    }
                    if (--remaining == 0) {
                        val failed = failure
                        // Completion carries the result of whichever answer came last.
                        if (failed == null) notify(BillingEvent.QUERY_PRODUCT_DETAILS_COMPLETE, result)
                        else notify(BillingEvent.QUERY_PRODUCT_DETAILS_FAILED, failed)
                    }
                }
            }
        }
    }

    /** Replaces the owned set with what the client lists, for both product types. */
    private fun queryOwnedPurchases() {
        // Both types are asked for, even when a product list is empty.
        val types = listOf(ProductType.INAPP, ProductType.SUBS)
        var remaining = types.size
        var failure: BillingResult? = null
        val purchased = ArrayList<Purchase>()
        for (type in types) {
            val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
            client.queryPurchasesAsync(params) { result, purchases ->
                onMain {
                    if (result.responseCode == BillingResponseCode.OK) purchased.addAll(purchases)
                    else failure = result
                    if (--remaining == 0) {
                        val failed = failure
                        if (failed != null) {
                            notify(BillingEvent.QUERY_OWNED_PURCHASES_FAILED, failed)
                        } else {
                            // The set is replaced only when both queries succeed; after a failure
                            // the previous contents stay.
                            ownedProductIds.clear()
                            purchased.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                                .forEach { ownedProductIds.addAll(it.products) }
                            // Notified before acknowledging, so the listener already sees the new
                            // set through isPurchasedAnyOf.
                            notify(BillingEvent.QUERY_OWNED_PURCHASES_COMPLETE, result)
                            purchased.forEach { acknowledgeIfNeeded(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The library may pass null purchases. Pending ones produce no event, and each purchased one
     * sends its own PURCHASE_COMPLETE.
     */
    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) = onMain {
        when (result.responseCode) {
            BillingResponseCode.OK -> purchases.orEmpty().forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    ownedProductIds.addAll(purchase.products)
                    notify(BillingEvent.PURCHASE_COMPLETE, result)
                    acknowledgeIfNeeded(purchase)
                }
            }
            BillingResponseCode.USER_CANCELED -> notify(BillingEvent.PURCHASE_CANCELLED, result)
            // Bought earlier: the owned purchases say so.
            BillingResponseCode.ITEM_ALREADY_OWNED -> queryOwnedPurchases()
            else -> notify(BillingEvent.PURCHASE_FAILED, result)
        }
    }

    private fun acknowledgeIfNeeded(purchase: Purchase) {
        // Play refunds purchases left unacknowledged, so each purchased, unacknowledged one is
        // acknowledged here; pending or already acknowledged ones are skipped.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        client.acknowledgePurchase(params) { result ->
            onMain {
                if (result.responseCode == BillingResponseCode.OK) {
                    notify(BillingEvent.PURCHASE_ACKNOWLEDGE_SUCCESS, result)
                } else {
                    notify(BillingEvent.PURCHASE_ACKNOWLEDGE_FAILED, result)
                }
            }
        }
    }

    /**
     * Forwards the result's debug message and response code.
     */
    private fun notify(event: BillingEvent, result: BillingResult) =
        notify(event, result.debugMessage, result.responseCode)

    /**
     * Wrapped in onMain, so the listener always runs on the main thread, whichever thread raised
     * the event.
     */
    private fun notify(event: BillingEvent, message: String?, responseCode: Int?) = onMain {
        listener.onBillingEvent(event, message, responseCode)
    }

    private fun onMain(block: () -> Unit) {
        // On the main thread the block runs at once, in order with the caller; from any other
        // thread it is queued behind pending main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
