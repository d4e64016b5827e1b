/*
 * Holds delivery-cost and minimum-order-amount filter settings, each as a list of float pairs.
 */
package com.telvinor.android.domain.config.model

data class FilterConfiguration(
    val deliveryCosts: List<Pair<Float, Float>>,
    val minimumOrderAmount: List<Pair<Float, Float>>
)
