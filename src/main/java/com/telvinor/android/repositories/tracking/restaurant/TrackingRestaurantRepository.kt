package com.telvinor.android.repositories.tracking.restaurant

import javax.inject.Inject

/**
 * The restaurant the user opened last, for the events that report it.
 */
class TrackingRestaurantRepository @Inject constructor(
    private val dataSource: TrackingRestaurantMemoryDataSource
) {
    fun setTrackingRestaurant(trackingRestaurant: TrackingRestaurant) {
        dataSource.set(trackingRestaurant)
    }

    fun getTrackingRestaurant(): TrackingRestaurant? = dataSource.get()
}
