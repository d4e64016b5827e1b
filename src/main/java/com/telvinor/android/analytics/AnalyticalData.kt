package com.telvinor.android.analytics

/**
 * One event: its title and its values.
 */
data class AnalyticalData(
    val eventTitle: AnalyticsEventTitle,
    val params: AnalyticsParams
)
