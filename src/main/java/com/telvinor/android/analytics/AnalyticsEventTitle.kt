package com.telvinor.android.analytics

/**
 * The name of one tracked event. Google Tag Manager, Firebase and Leanplum know it by [name]; Adjust knows an event only
 * by the token it was registered under, so an event without an [adjustToken] is not sent to Adjust.
 */
data class AnalyticsEventTitle(
    val name: String,
    val adjustToken: String? = null
)
