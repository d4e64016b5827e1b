package com.telvinor.android.analytics

/**
 * Which restaurant list an event comes from.
 */
enum class AnalyticsRestaurantListType(val value: String) {
    V2("v2")
}
