package com.telvinor.android.domain.analytics.model

/**
 * The search result tab a switch is tracked for.
 */
enum class SearchTabTrackingEnum {
    RESTAURANTS,
    DISHES
}
