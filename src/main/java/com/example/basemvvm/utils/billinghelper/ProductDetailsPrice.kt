package com.example.basemvvm.utils.billinghelper

import com.android.billingclient.api.ProductDetails

/**
 * The price to show: the one-time offer's price for an in-app product, else the first pricing
 * phase of the first subscription offer; null when the product has neither.
 */
fun ProductDetails.getFormattedPrice(): String? =
    oneTimePurchaseOfferDetails?.formattedPrice
        ?: subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
