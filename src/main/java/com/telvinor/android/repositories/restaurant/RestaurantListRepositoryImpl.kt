package com.telvinor.android.repositories.restaurant

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListResponse
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class RestaurantListRepositoryImpl @Inject constructor(
    private val remoteDataSource: RestaurantListRemoteDataSource,
    private val localDataSource: RestaurantListLocalDataSource,
    private val menuHeaderUrlLocalDataSource: MenuHeaderUrlLocalDataSource
) : RestaurantListRepository {

    /**
     * Returns the restaurant list items from a specific source.
     *
     * @param args the [RestaurantListParameters] of the list.
     * @param policy the [CachePolicy] deciding between cache and network.
     * @return Any stored restaurant list items, if empty the network will be used.
     */
    override suspend fun get(
        args: RestaurantListParameters,
        policy: CachePolicy
    ): RequestResponse<RestaurantListResponse> {
        // A cache miss always fetches, whatever the policy. Under CLEAR, a miss therefore stores
        // the fresh result.
        val cachedRestaurantsList = localDataSource.get(args.uniqueIdentifier)
        if (cachedRestaurantsList == null) {
            return fetch(args, policy)
        } else if (policy.type == CachePolicy.Type.REFRESH || policy.type == CachePolicy.Type.NEVER) {
            // REFRESH and NEVER bypass a hit. fetch then caches the result for REFRESH but not for
            // NEVER.
            return fetch(args, policy)
        } else if (policy.type == CachePolicy.Type.CLEAR) {
            // CLEAR drops the entry and answers with whatever remove returned, as a 200.
            return generateResponse(
                localDataSource.remove(args.uniqueIdentifier) as RestaurantListResponse
            )
        } else {
            // Any other policy serves the cached list without touching the network.
            return generateResponse(cachedRestaurantsList)
        }
    }

    /**
     * Cached results carry status 200 so callers treat them like a successful network response.
     */
    private fun generateResponse(restaurantListResponse: RestaurantListResponse): RequestResponse<RestaurantListResponse> {
        return RequestResponse(200, restaurantListResponse)
    }

    internal suspend fun fetch(
        arguments: RestaurantListParameters,
        policy: CachePolicy
    ): RequestResponse<RestaurantListResponse> {
        val state = remoteDataSource.request(arguments)
        // Only a response with a body is stored. A failed state is returned as is, leaving the
        // previous cache entry untouched.
        state.successBody?.let {
            if (policy.type != CachePolicy.Type.NEVER) {
                localDataSource.set(arguments.uniqueIdentifier, it)
            }
            // Cache the menu header image URLs
            cacheMenuHeaderUrls(it)
        }
        return state
    }

    private fun cacheMenuHeaderUrls(body: RestaurantListResponse) {
        // Header URLs are stored by restaurant id even under NEVER. Entries without a URL are
        // skipped, and a null list stores nothing.
        body.restaurantsList?.asSequence()?.filter { it.headerImageUrl != null }?.forEach { restaurant ->
            menuHeaderUrlLocalDataSource.set(
                restaurant.id, restaurant.headerImageUrl
            )
        }
    }

    /**
     * Returns a single restaurant list item from the local cache.
     *
     * @param args defined by [RestaurantListParameters]
     * @param restaurantId the restaurant list item unique identifier.
     * @return a stored restaurant list item, or null if there is no match.
     */
    override fun findItem(
        args: RestaurantListParameters,
        restaurantId: String
    ): RestaurantListItem? {
        val cachedRestaurantList = localDataSource.get(args.uniqueIdentifier)
        // Reads the cache only and returns null on a miss or when no id matches.
        return cachedRestaurantList?.restaurantsList?.firstOrNull { it.id == restaurantId }
    }

}
