package com.telvinor.android.analytics

/**
 * The payment method as it is named in events.
 */
data class AnalyticsPaymentMethod(val value: String)
