package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

/**
 * Restaurant lists held in memory by [RestaurantListParameters.uniqueIdentifier].
 */
class RestaurantListLocalDataSource : KeyValueMemoryDataSource<String, RestaurantListResponse>()
