package com.telvinor.android.core.restaurantlist

import javax.inject.Inject

/**
 * How far down the restaurant list the user has scrolled, as a percentage of the list in steps of
 * 25 (25, 50, 75, 100).
 */
class AnalyticsListScrollDepthMapper @Inject constructor() {

    fun map(lastVisibleItemPosition: Int, restaurantCount: Int): Int {
        if (restaurantCount <= 0) return 0
        val seen = (lastVisibleItemPosition + 1).coerceIn(0, restaurantCount)
        val percentage = seen * 100 / restaurantCount
        return ((percentage + 24) / 25 * 25).coerceIn(0, 100)
    }
}
