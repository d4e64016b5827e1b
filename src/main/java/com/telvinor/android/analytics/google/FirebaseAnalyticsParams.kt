package com.telvinor.android.analytics.google

/**
 * An event's values as Firebase takes them: amounts as Double, everything else as text.
 */
data class FirebaseAnalyticsParams(val params: Map<String, Any>)
