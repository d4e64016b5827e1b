package com.telvinor.android.analytics.adjust

/**
 * An event's values as Adjust takes them: text callback parameters, and a revenue with its currency where the event has
 * one.
 */
data class AdjustParams(
    val callbackParameters: Map<String, String>,
    val revenue: Double? = null,
    val currency: String? = null
)
