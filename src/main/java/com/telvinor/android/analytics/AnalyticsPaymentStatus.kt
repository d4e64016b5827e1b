package com.telvinor.android.analytics

/**
 * The state of a payment, as sent with payment and tip events.
 */
enum class AnalyticsPaymentStatus(val value: String) {
    SUCCESS("success"),
    PROCESSING("processing"),
    CANCELLED("cancelled"),
    EXPIRED("expired"),
    FAILED("failed"),
    INSUFFICIENT_BALANCE("insufficient balance"),
    NOT_SELECTED("not selected")
}
