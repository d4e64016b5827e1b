/*
 * Sends analytics data to several third-party trackers. The caller picks which trackers get the
 * data at the moment it sends, not when it builds the data. The trackEvent, trackUser,
 * trackScreenView and trackNull methods only build an AnalyticsEvent, and nothing is sent until
 * the caller calls with(...) on it. with() then passes the user ID, then the screen name, then the
 * event itself to each tracker that supports it. setSharedId and the Firebase property setters
 * skip that step and write to the trackers at once.
 */
package com.telvinor.android.analytics

import com.telvinor.android.analytics.AnalyticsSolutions.ADJUST
import com.telvinor.android.analytics.AnalyticsSolutions.FIREBASE_ANALYTICS
import com.telvinor.android.analytics.AnalyticsSolutions.GOOGLE_ANALYTICS
import com.telvinor.android.analytics.AnalyticsSolutions.LEANPLUM
import com.telvinor.android.analytics.adjust.AdjustTracker
import com.telvinor.android.analytics.google.FirebaseTracker
import com.telvinor.android.analytics.google.GoogleTracker
import com.telvinor.android.analytics.leanplum.LeanplumTracker
import com.telvinor.android.common.logs.TakeawayLog
import javax.inject.Inject

class AnalyticsProxy @Inject constructor(
    private val adjustTracker: AdjustTracker,
    private val googleTracker: GoogleTracker,
    private val firebaseTracker: FirebaseTracker,
    private val leanplumTracker: LeanplumTracker
) {

    /**
     * Adjust and Firebase receive the same shared ID under their own key spellings. The other four
     * keys are Firebase user property names.
     */
    companion object {
        const val ADJUST_SHARED_ID = "shared_id"
        const val FIREBASE_SHARED_ID = "sharedId"
        const val COUNTRY = "country"
        const val APP_NAME = "appName"
        const val LOGGED_IN = "isLoggedIn"
        const val DELIVERY_TYPE = "deliveryType"
    }

    /**
     * Nothing is sent until with(...) is called on the result. clearAfterUpdate is passed on only
     * to the Google and Firebase trackers.
     */
    fun trackEvent(
        eventTitle: AnalyticsEventTitle,
        params: AnalyticsParams,
        clearAfterUpdate: Boolean = false
    ) = AnalyticsEvent(AnalyticalData(eventTitle, params), clearAfterUpdate)

    /**
     * A null userId is still wrapped in a non-null UserId. So with() passes its guard, and
     * Firebase receives trackUserId(null).
     */
    fun trackUser(userId: String?) = AnalyticsEvent(userId = UserId(userId))

    fun trackScreenView(screenName: Int) = AnalyticsEvent(screenName = screenName)

    /**
     * Every field is null, so with() logs an IllegalArgumentException and sends nothing.
     */
    fun trackNull() = AnalyticsEvent()

    /**
     * Only Firebase receives the user ID; every other solution in the array is skipped.
     */
    private fun updateTrackerUserId(userId: UserId?, analyticsSolutions: Array<out AnalyticsSolutions>) {
        userId?.let { id ->
            analyticsSolutions.forEach { solution ->
                when (solution) {
                    FIREBASE_ANALYTICS -> firebaseTracker.trackUserId(id.value)
                    else -> Unit
                }
            }
        }
    }

    private fun updateTrackerScreenName(screenName: Int?, analyticsSolutions: Array<out AnalyticsSolutions>) {
        screenName?.let { id ->
            analyticsSolutions.forEach { solution ->
                when (solution) {
                    FIREBASE_ANALYTICS -> firebaseTracker.trackScreenView(id)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Runs at once, with no AnalyticsEvent involved. Firebase stores the ID as a user property and
     * Adjust as a session partner parameter. Leanplum and Google Analytics only write a log line.
     */
    fun setSharedId(sharedId: String, analyticsSolutions: Array<out AnalyticsSolutions>) {
        analyticsSolutions.forEach { trackingSolution ->
            when (trackingSolution) {
                FIREBASE_ANALYTICS -> {
                    firebaseTracker.setUserProperty(FIREBASE_SHARED_ID, sharedId)
                }
                ADJUST -> {
                    adjustTracker.setSessionPartnerParameter(ADJUST_SHARED_ID, sharedId)
                }
                LEANPLUM -> {
                    TakeawayLog.log("SharedId is not tracked by LeanPlum")
                }
                GOOGLE_ANALYTICS -> {
                    TakeawayLog.log("SharedId is not tracked by Google Analytics")
                }
            }
        }
    }

    /**
     * These setters always write to Firebase, whatever solutions are used elsewhere.
     */
    fun setCountry(country: String) {
        firebaseTracker.setUserProperty(COUNTRY, country)
    }

    fun setAppName(appName: String) {
        firebaseTracker.setUserProperty(APP_NAME, appName)
    }

    /**
     * The authMethod string itself becomes the value of the isLoggedIn property.
     */
    fun setLoginStatus(authMethod: String) {
        firebaseTracker.setUserProperty(LOGGED_IN, authMethod)
    }

    fun setDeliveryType(deliveryType: String) {
        firebaseTracker.setUserProperty(DELIVERY_TYPE, deliveryType)
    }

    /**
     * An inner class, so with() reaches the owning proxy's trackers and its private helper
     * methods.
     */
    inner class AnalyticsEvent(
        val analyticalData: AnalyticalData? = null,
        val clearAfterUpdate: Boolean = false,
        val screenName: Int? = null,
        val userId: UserId? = null
    ) {
        fun with(vararg analyticsSolutions: AnalyticsSolutions) {
            // The event goes ahead if at least one of its three payloads is set. For example, an
            // event holding only a screen name still reaches Firebase.
            if (analyticalData == null && userId == null && screenName == null) {
                TakeawayLog.log(IllegalArgumentException("analyticalData object is null"))
                return
            }

            // User ID and screen name are set before the event is logged. An exception from any
            // tracker stops the remaining trackers in this call, and is then logged instead of
            // thrown.
            try {
                updateTrackerUserId(userId, analyticsSolutions)
                updateTrackerScreenName(screenName, analyticsSolutions)
                analyticalData?.let {
                    analyticsSolutions.forEach { solution ->
                        when (solution) {
                            GOOGLE_ANALYTICS -> googleTracker.trackEvent(
                                it.eventTitle,
                                it.params,
                                clearAfterUpdate
                            )
                            FIREBASE_ANALYTICS -> firebaseTracker.trackEvent(
                                it.eventTitle,
                                it.params,
                                clearAfterUpdate
                            )
                            // Adjust and Leanplum get the title and params but not
                            // clearAfterUpdate.
                            ADJUST -> adjustTracker.trackEvent(it.eventTitle, it.params)
                            LEANPLUM -> leanplumTracker.trackEvent(it.eventTitle, it.params)
                            else -> Unit
                        }
                    }
                }
            } catch (e: Exception) {
                // The payload is logged before the exception, so the log shows which event failed.
                analyticalData?.let {
                    TakeawayLog.log("AnalyticalData: $it")
                }
                TakeawayLog.log(e)
            }
        }
    }

    /**
     * Wrapping the nullable String lets a null ID be sent on purpose, which is different from
     * having no UserId at all.
     */
    data class UserId(val value: String?)
}
