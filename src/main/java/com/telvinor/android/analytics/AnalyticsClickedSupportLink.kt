package com.telvinor.android.analytics

/**
 * Values of the customer support link event.
 */
class AnalyticsClickedSupportLink private constructor() {

    /** The screen the support link was clicked on. */
    enum class ReferralScreen(val value: String) {
        SIDE_PANEL("side panel"),
        TIPPING_INFO("tipping info"),
        ORDER_DETAILS("order details")
    }

    /** The way of contact the link opens. */
    enum class SupportType(val value: String) {
        CHAT("chat"),
        EMAIL("email")
    }
}
