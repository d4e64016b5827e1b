/*
 * Builds the tip options from a fixed list of percentages and a fixed recommended value, and holds
 * no state.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.tipping.model.TippingPercentages
import javax.inject.Inject

/**
 * The tip options the app offers.
 */
class TippingRepository @Inject constructor() {

    /**
     * The minimum is the smallest listed percentage, 5 here; the fallback of 0 applies only to an
     * empty list.
     */
    fun getTippingPercentages(): TippingPercentages = TippingPercentages(
        percentages = PERCENTAGES,
        minimumPercentage = PERCENTAGES.minOrNull() ?: 0,
        recommendedPercentage = RECOMMENDED_PERCENTAGE
    )

    companion object {
        private val PERCENTAGES = listOf(5, 10, 15, 20)
        private const val RECOMMENDED_PERCENTAGE = 10
    }
}
