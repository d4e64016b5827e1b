package com.telvinor.android.repositories.tracking.restaurant

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject

/**
 * The restaurant last opened from the list, for analytics.
 */
class TrackingRestaurantMemoryDataSource @Inject constructor() : ValueMemoryDataSource<TrackingRestaurant>()
