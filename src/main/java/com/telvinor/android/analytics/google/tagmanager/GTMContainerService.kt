package com.telvinor.android.analytics.google.tagmanager

import com.telvinor.android.analytics.google.GoogleAnalyticsParams

interface GTMContainerService {

    /**
     * Pushes [analyticsParams] as event [eventToken]; with [clearAfterUpdate] its keys are cleared again right after.
     */
    fun pushEvent(eventToken: String, analyticsParams: GoogleAnalyticsParams, clearAfterUpdate: Boolean)
}
