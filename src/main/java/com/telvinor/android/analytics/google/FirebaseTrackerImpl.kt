package com.telvinor.android.analytics.google

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import com.telvinor.android.analytics.toBundle
import javax.inject.Inject

/**
 * Logs events and user properties to Firebase Analytics. Firebase keeps no values between events, so clearAfterUpdate
 * has nothing to clear here. This Firebase version reserves "screen_view" and sets the current screen only from an
 * activity, so screen views are logged as an event of their own.
 */
class FirebaseTrackerImpl @Inject constructor(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val mapper: AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>
) : FirebaseTracker {

    override fun trackEvent(analyticsEvent: AnalyticsEventTitle, params: AnalyticsParams, clearAfterUpdate: Boolean) {
        firebaseAnalytics.logEvent(analyticsEvent.name, mapper.map(params).toBundle())
    }

    override fun trackUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun trackScreenView(screenName: Int) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, context.getString(screenName))
        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle)
    }

    override fun setUserProperty(name: String, value: String?) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    companion object {
        const val SCREEN_VIEW = "screen_viewed"
        const val SCREEN_NAME = "screenName"
    }
}
