package com.example.basemvvm.utils.billinghelper

import com.android.billingclient.api.ProductDetails

/**
 * `getFormattedPrice(pd)`, for callers that pass the product (IapFragment); the same as
 * `pd.getFormattedPrice()` (ProductDetailsPrice.kt). Both compile to a static
 * getFormattedPrice(ProductDetails), so they live in two files (two facade classes).
 */
fun getFormattedPrice(productDetails: ProductDetails): String? = productDetails.getFormattedPrice()
