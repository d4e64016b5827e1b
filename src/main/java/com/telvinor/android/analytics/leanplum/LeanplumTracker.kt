/*
 * Declares Leanplum event tracking; callers that leave out the values send a default-constructed
 * AnalyticsParams.
 */
package com.telvinor.android.analytics.leanplum

import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams

interface LeanplumTracker {
    fun trackEvent(analyticsEventTitle: AnalyticsEventTitle, analyticsParams: AnalyticsParams = AnalyticsParams())
}
