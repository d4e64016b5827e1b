/*
 * Sends each event to Leanplum through its static track call, under the title's name, after the
 * injected mapper has turned the shared event values into the plain map Leanplum takes.
 */
package com.telvinor.android.analytics.leanplum

import android.content.Context
import com.leanplum.Leanplum
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

/**
 * Tracks events in Leanplum under their name.
 */
class LeanplumTrackerImpl @Inject constructor(
    private val context: Context,
    private val mapper: AnalyticsMapper<AnalyticsParams, HashMap<String, Any>>
) : LeanplumTracker {

    override fun trackEvent(analyticsEventTitle: AnalyticsEventTitle, analyticsParams: AnalyticsParams) {
        Leanplum.track(analyticsEventTitle.name, mapper.map(analyticsParams))
    }
}
