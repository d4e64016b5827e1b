package com.telvinor.android.analytics

/**
 * The form a form error was seen in.
 */
enum class AnalyticsFormType(val value: String) {
    CHECKOUT("checkout")
}
