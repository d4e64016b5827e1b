package com.telvinor.android.analytics

/**
 * Where the login verification (two-factor) step was started from.
 */
enum class AnalyticsLoginVerificationLinkType(val value: String) {
    LOGIN("login"),
    CHECKOUT("checkout")
}
