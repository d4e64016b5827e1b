/*
 * Defines a closed set of checkout banners with fixed priorities; a closed restaurant (1000)
 * outranks unavailable products (500).
 */
package com.telvinor.android.checkout.overview

sealed class CheckoutBanner {
    abstract val priority: Int

    class RestaurantClosed : CheckoutBanner() {
        override val priority: Int = 1000
    }

    data class ProductNotAvailable(val unavailableProducts: List<ProductNotAvailableForTime>) : CheckoutBanner() {
        override val priority: Int = 500
    }
}
