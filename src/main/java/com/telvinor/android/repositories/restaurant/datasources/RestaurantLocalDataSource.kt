package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * Restaurants held in memory by id and language.
 */
class RestaurantLocalDataSource @Inject constructor() :
    KeyValueMemoryDataSource<RestaurantParameters, RestaurantExpirableCacheEntity>()
