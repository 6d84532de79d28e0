/*
 * Declares the events the billing helper reports and the one callback that receives them. Each
 * event comes with the client's message and response code, either of which may be null.
 */
package com.example.basemvvm.utils.billinghelper

/** What BillingHelper reports, always on the main thread. */
enum class BillingEvent {
    BILLING_CONNECTED,
    BILLING_CONNECTION_FAILED,
    BILLING_SERVICE_DISCONNECTED,
    QUERY_PRODUCT_DETAILS_COMPLETE,
    QUERY_PRODUCT_DETAILS_FAILED,
    QUERY_OWNED_PURCHASES_COMPLETE,
    QUERY_OWNED_PURCHASES_FAILED,
    PURCHASE_COMPLETE,
    PURCHASE_CANCELLED,
    PURCHASE_FAILED,
    PURCHASE_ACKNOWLEDGE_SUCCESS,
    PURCHASE_ACKNOWLEDGE_FAILED,
}

/**
 * A single method takes every event, so a listener branches on the event value.
 */
interface BillingListener {
    /** message and responseCode come from the billing client when it gave them. */
    fun onBillingEvent(event: BillingEvent, message: String?, responseCode: Int?)
}
