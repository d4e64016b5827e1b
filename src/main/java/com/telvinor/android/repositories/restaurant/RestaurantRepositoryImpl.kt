/*
 * Loads a restaurant response through two caches before the network. The first is a
 * local-data-source entry stamped with its creation time and governed by the cache policy. The
 * second is a database row holding the last stored response and its Last-Modified value, which
 * makes the network call conditional. A 304 is answered from that row, clean fresh replies go
 * through persist to refresh both caches, and the header image URL is stored for
 * getCachedHeaderImage.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantExpirableCacheEntity
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.service.RequestResponse

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class RestaurantRepositoryImpl @Inject constructor(
    private val remoteDataSource: RestaurantRemoteDataSource,
    private val database: TakeawayDatabase?,
    private val menuHeaderUrlLocalDataSource: MenuHeaderUrlLocalDataSource,
    private val localDataSource: RestaurantLocalDataSource
) : RestaurantRepository {

    /**
     * Blocks the calling thread until the suspending get completes, for callers that cannot
     * suspend.
     */
    @JvmOverloads
    override fun getBlocking(
        args: RestaurantParameters,
        cachePolicy: CachePolicy
    ): RequestResponse<RestaurantResponse> = runBlocking {
        get(args, cachePolicy)
    }

    override suspend fun get(
        args: RestaurantParameters,
        cachePolicy: CachePolicy
    ): RequestResponse<RestaurantResponse> {
        // Without a database there is no conditional-request state, so every cache policy is
        // skipped and the remote source answers directly.
        val db = database ?: return remoteDataSource.request(args)
        when (cachePolicy.type) {
            CachePolicy.Type.EXPIRES -> {
                val value = localDataSource.get(args)
                if (value != null) {

                    // An entry created at 1000 with expires 500 is stale at 1600, since 1500 <
                    // 1600. It is removed and the code falls through to the network.
                    if (value.createdAt + cachePolicy.expires < System.currentTimeMillis()) {
                        localDataSource.remove(args)
                    } else {

                        return RequestResponse(304, value.restaurantResponse)
                    }
                }
            }
            // Serves any local entry regardless of age. With none stored, it falls through to the
            // network like the default case.
            CachePolicy.Type.ALWAYS -> {
                val value = localDataSource.get(args)
                if (value != null) {
                    value.restaurantResponse.restaurant.clearCache()
                    return RequestResponse(304, value.restaurantResponse)
                }
            }
            // Drops only the local entry and answers 202 without a body; no request is made and
            // the database row is kept.
            CachePolicy.Type.CLEAR -> {
                val response = RequestResponse<RestaurantResponse>(202)
                localDataSource.remove(args)
                return response
            }
            else -> {
                // In case no specific cache policy was set, continue caching as normal
            }
        }
        // Retrieve current value from the database
        val dbValue =
            db.requestCacheDao().query(remoteDataSource.getFastlyUrl(args.restaurantId, args.language.iso))
        // Passing the stored Last-Modified value lets the server answer 304. It is null when no
        // row exists.
        args.lastModifiedDate = dbValue?.lastModifiedDate

        // Do the request
        val response = remoteDataSource.request(args)

        (dbValue?.requestResult as? RestaurantResponse)?.let {
            if (response.statusCode == 304) {
                // A stored response with an empty restaurant id is unusable, so its row is deleted
                // and 400 is returned instead.
                if (it.restaurant.id.isEmpty()) {
                    db.requestCacheDao().delete(dbValue)
                    return RequestResponse(400)
                }
                // Re-caching stamps a new creation time, so an EXPIRES policy counts its age from
                // this revalidation.
                cache(args, it)
                return RequestResponse(304, it)
            }
        }

        return response.successBody?.let {
            // Only clean successful replies refresh the caches. A missing Last-Modified header is
            // stored as an empty string.
            if (response.isSuccessful && response.emergencyMessage == null) {
                persist(args, it, response.headers?.get("Last-Modified") ?: "")
                menuHeaderUrlLocalDataSource.set(
                    args.restaurantId,
                    it.restaurant.headerImageUrl
                )
            }

            response
        } ?: response
    }

    override fun getCachedHeaderImage(restaurantId: String): String =
        menuHeaderUrlLocalDataSource.get(restaurantId)

    private fun cache(
        args: RestaurantParameters,
        restaurantResponse: RestaurantResponse
    ) {
        localDataSource.set(
            args,
            RestaurantExpirableCacheEntity(System.currentTimeMillis(), restaurantResponse)
        )
    }

    override fun persist(
        args: RestaurantParameters,
        restaurantResponse: RestaurantResponse,
        lastModifiedDate: String
    ) {
        // Writes the local entry first, then the database row only when a database exists, under
        // the same Fastly URL that get queries.
        cache(args, restaurantResponse)

        val fastlyRequestCache = FastlyRequestCache(
            remoteDataSource.getFastlyUrl(args.restaurantId, args.language.iso),
            lastModifiedDate, restaurantResponse
        )
        database?.apply {
            requestCacheDao().insert(fastlyRequestCache)
        }
    }
}
