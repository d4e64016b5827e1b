package com.telvinor.android.analytics.facebook

import java.math.BigDecimal
import java.util.Currency

/**
 * The shopping events sent to Facebook App Events.
 */
interface FacebookTracker {

    fun trackAddToCart(productId: String, productName: String, price: BigDecimal, quantity: Int)

    fun trackInitiatedCheckout()

    /**
     * [productIds] are the ordered products' ids joined into one text.
     */
    fun trackPurchase(orderValue: BigDecimal, currency: Currency, productIds: String, productQuantity: Int)
}
