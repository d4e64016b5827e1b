package com.telvinor.android.repositories.tipping.model

/**
 * The tip options offered, in percent of the order total, the lowest of them and the one
 * recommended (selected at first).
 */
data class TippingPercentages(
    val percentages: List<Int>,
    val minimumPercentage: Int,
    val recommendedPercentage: Int
)
