/*
 * Gives the restaurant list for a set of search parameters, fetched under a cache policy, and
 * finds a single restaurant of that list by id through a non-suspending call.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListResponse
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.service.RequestResponse

interface RestaurantListRepository {
    suspend fun get(args: RestaurantListParameters, policy: CachePolicy = CachePolicy()): RequestResponse<RestaurantListResponse>

    fun findItem(args: RestaurantListParameters, restaurantId: String): RestaurantListItem?
}
