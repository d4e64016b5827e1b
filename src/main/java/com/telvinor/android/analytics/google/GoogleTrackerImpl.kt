/*
 * Maps an event's values into data-layer form and pushes them into Tag Manager under the event's
 * name, passing clearAfterUpdate through unchanged.
 */
package com.telvinor.android.analytics.google

import android.content.Context
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

/**
 * Pushes events into the Google Tag Manager data layer, which forwards them to Google Analytics.
 */
class GoogleTrackerImpl @Inject constructor(
    private val context: Context,
    private val gtmService: GTMContainerService,
    private val mapper: AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>
) : GoogleTracker {

    override fun trackEvent(analyticsEvent: AnalyticsEventTitle, params: AnalyticsParams, clearAfterUpdate: Boolean) {
        // The title's name is the pushed event token, the same name the Firebase and Leanplum
        // trackers log; clearing the keys after the push is left to the GTM service.
        gtmService.pushEvent(analyticsEvent.name, mapper.map(params), clearAfterUpdate)
    }
}
