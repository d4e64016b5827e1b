package com.telvinor.android.analytics

/**
 * The analytics backends an event can be sent to.
 */
enum class AnalyticsSolutions {
    ADJUST,
    FIREBASE_ANALYTICS,
    GOOGLE_ANALYTICS,
    LEANPLUM
}
