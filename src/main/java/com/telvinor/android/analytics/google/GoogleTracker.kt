/*
 * Declares the Google tracking contract; create builds GoogleTrackerImpl from a context, a
 * tag-manager container service and a mapper from AnalyticsParams to GoogleAnalyticsParams,
 * keeping the implementation behind the interface.
 */
package com.telvinor.android.analytics.google

import android.content.Context
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService
import com.telvinor.android.analytics.params.converter.AnalyticsMapper

interface GoogleTracker {

    /**
     * clearAfterUpdate defaults to false, so a caller must opt in to it explicitly.
     */
    fun trackEvent(
        analyticsEvent: AnalyticsEventTitle,
        params: AnalyticsParams,
        clearAfterUpdate: Boolean = false
    )

    companion object {
        fun create(
            context: Context,
            gtmService: GTMContainerService,
            mapper: AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>
        ): GoogleTracker {
            return GoogleTrackerImpl(context, gtmService, mapper)
        }
    }
}
