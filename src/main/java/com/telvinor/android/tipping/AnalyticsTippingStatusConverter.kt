/*
 * Turns a tipping card's CardState into the AnalyticsPaymentStatus used for analytics, with a
 * single when expression choosing the result.
 */
package com.telvinor.android.tipping

import com.telvinor.android.analytics.AnalyticsPaymentStatus
import com.telvinor.android.ui.widget.CardState
import javax.inject.Inject

class AnalyticsTippingStatusConverter @Inject constructor() {

    fun convert(tippingStatus: CardState): AnalyticsPaymentStatus {
        return when (tippingStatus) {
            CardState.SUCCESS -> AnalyticsPaymentStatus.SUCCESS
            CardState.CANCELLED -> AnalyticsPaymentStatus.CANCELLED
            CardState.FAILED -> AnalyticsPaymentStatus.FAILED
            // A timeout is reported as still processing, not as a failure.
            CardState.TIMEOUT -> AnalyticsPaymentStatus.PROCESSING
            else -> AnalyticsPaymentStatus.NOT_SELECTED
        }
    }
}
