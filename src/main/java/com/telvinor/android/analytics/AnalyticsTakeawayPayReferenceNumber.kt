package com.telvinor.android.analytics

/**
 * The reference number of a company allowance (takeaway pay) payment as it is sent with the order event.
 */
data class AnalyticsTakeawayPayReferenceNumber(val value: String)
