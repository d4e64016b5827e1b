package com.telvinor.android.domain.orderdetails

/**
 * The screen the order details were opened from.
 */
enum class OrderDetailsReferralScreen {
    CHECKOUT,
    ORDER_HISTORY,
    NOTIFICATION
}
