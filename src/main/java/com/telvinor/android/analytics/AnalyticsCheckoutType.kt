package com.telvinor.android.analytics

/**
 * Which checkout an event comes from; NOT_APPLICABLE for events outside the checkout.
 */
enum class AnalyticsCheckoutType(val value: String) {
    V2("v2"),
    NOT_APPLICABLE("n/a")
}
