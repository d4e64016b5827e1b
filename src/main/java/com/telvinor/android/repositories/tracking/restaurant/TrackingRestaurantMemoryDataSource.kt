package com.telvinor.android.repositories.tracking.restaurant

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject

/**
 * The restaurant the user opened last, as tracking reports it, kept while the app runs.
 */
class TrackingRestaurantMemoryDataSource @Inject constructor() : ValueMemoryDataSource<TrackingRestaurant>()
