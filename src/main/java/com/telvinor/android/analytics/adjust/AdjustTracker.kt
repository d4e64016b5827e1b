/*
 * Declares the Adjust event-tracking contract and a factory that wires a context, an Adjust SDK
 * instance and a params mapper into AdjustTrackerImpl, so callers depend only on the interface.
 */
package com.telvinor.android.analytics.adjust

import android.content.Context
import com.adjust.sdk.AdjustInstance
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.params.converter.AnalyticsMapper

interface AdjustTracker {

    /**
     * Omitting the params argument sends a newly built, default AnalyticsParams.
     */
    fun trackEvent(analyticsEventTitle: AnalyticsEventTitle, analyticsParams: AnalyticsParams = AnalyticsParams())

    fun setSessionPartnerParameter(key: String, value: String)

    companion object {
        fun create(
            context: Context,
            adjust: AdjustInstance,
            mapper: AnalyticsMapper<AnalyticsParams, AdjustParams>
        ): AdjustTracker {
            return AdjustTrackerImpl(context, adjust, mapper)
        }
    }
}
