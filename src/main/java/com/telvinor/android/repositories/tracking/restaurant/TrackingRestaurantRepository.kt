package com.telvinor.android.repositories.tracking.restaurant

import javax.inject.Inject

/**
 * Holds the restaurant the user opened last, so analytics events can describe it.
 */
class TrackingRestaurantRepository @Inject constructor(
    private val dataSource: TrackingRestaurantMemoryDataSource
) {
    fun setTrackingRestaurant(trackingRestaurant: TrackingRestaurant) = dataSource.set(trackingRestaurant)

    fun getTrackingRestaurant(): TrackingRestaurant? = dataSource.get()
}
