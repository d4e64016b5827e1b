/*
 * Declares the Firebase calls: event logging, where clearAfterUpdate defaults to false; a nullable
 * user id; screen views named by a string resource; and user properties with a nullable value.
 */
package com.telvinor.android.analytics.google

import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams

interface FirebaseTracker {

    fun trackEvent(
        analyticsEvent: AnalyticsEventTitle,
        params: AnalyticsParams,
        clearAfterUpdate: Boolean = false
    )

    fun trackUserId(userId: String?)

    /**
     * [screenName] is the string resource that names the screen.
     */
    fun trackScreenView(screenName: Int)

    fun setUserProperty(name: String, value: String?)
}
