/*
 * Names each checkout card by a lowercase text read through value. It keeps the default toString,
 * so a string template shows the constant name instead.
 */
package com.telvinor.android.analytics

/**
 * The cards of the checkout screen.
 */
enum class AnalyticsCheckoutCardName(val value: String) {
    ADDRESS_AND_PERSONAL_DETAILS("address and personal details"),
    DELIVERY_TIME("delivery time"),
    PICKUP_ADDRESS("pickup address"),
    PICKUP_TIME("pickup time"),
    PAYMENT("payment"),
    TAKEAWAY_PAY("takeaway pay"),
    VOUCHER("voucher")
}
