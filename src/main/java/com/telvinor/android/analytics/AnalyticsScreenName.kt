/*
 * Screen labels with a reverse lookup from label text back to the constant.
 */
package com.telvinor.android.analytics

enum class AnalyticsScreenName(val screenName: String) {
    // Pre login screens
    LOGIN("Login"),

    // Side Menu screens
    SIDEBAR("Side bar"),

    // Final order screens
    CHECKOUT("Checkout"),
    BASKET("Basket"),

    REGISTRATION("registration"),

    // Other
    RESTAURANT_LIST("Restaurant list"),
    ORDER_SUCCESS("Order Confirmation"),
    ORDER_HISTORY("Order History"),

    UNDEFINED("-");


    companion object {
        private val map = values().associateBy(AnalyticsScreenName::screenName)
        /**
         * Returns null for unknown text. Matching is case-sensitive, so "Registration" finds
         * nothing.
         */
        operator fun get(screenName: String) = map[screenName]
    }
}
