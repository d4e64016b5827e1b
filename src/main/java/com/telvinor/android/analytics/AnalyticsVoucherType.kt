package com.telvinor.android.analytics

/**
 * The kind of voucher as it is named in events.
 */
data class AnalyticsVoucherType(val value: String)
