/*
 * Turns an event's shared values into an Adjust event through the injected mapper and hands it to
 * the Adjust instance, and forwards session partner parameters straight to Adjust.
 */
package com.telvinor.android.analytics.adjust

import android.content.Context
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustInstance
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

/**
 * Sends events to Adjust under their Adjust token; an event that has none is not one Adjust tracks, and is skipped.
 */
class AdjustTrackerImpl @Inject constructor(
    private val context: Context,
    private val adjust: AdjustInstance,
    private val mapper: AnalyticsMapper<AnalyticsParams, AdjustParams>
) : AdjustTracker {

    override fun trackEvent(analyticsEventTitle: AnalyticsEventTitle, analyticsParams: AnalyticsParams) {
        // Titles with no Adjust token return here, before the mapper runs, so nothing is sent.
        val token = analyticsEventTitle.adjustToken ?: return
        val adjustParams = mapper.map(analyticsParams)
        val event = AdjustEvent(token)
        adjustParams.callbackParameters.forEach { (key, value) -> event.addCallbackParameter(key, value) }
        // Revenue is set only when both revenue and currency are present; either one alone is
        // dropped, and the event then carries only its callback parameters.
        if (adjustParams.revenue != null && adjustParams.currency != null) {
            event.setRevenue(adjustParams.revenue, adjustParams.currency)
        }
        adjust.trackEvent(event)
    }

    override fun setSessionPartnerParameter(key: String, value: String) {
        adjust.addSessionPartnerParameter(key, value)
    }
}
