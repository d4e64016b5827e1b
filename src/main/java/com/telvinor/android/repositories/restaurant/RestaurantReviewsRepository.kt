/*
 * Serves restaurant review pages as RxJava observables, checking an in-memory map keyed by
 * restaurant and page before anything else. With a database, the stored row's Last-Modified value
 * makes the remote request conditional. Valid 200 replies are kept in memory and written to the
 * database, and a 304 is answered from the stored row. Without a database, valid replies are only
 * kept in memory. Entries enter the map only through add, and nothing in this class removes them.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.repositories.IRepository
import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.RequestResponse

import rx.Observable

class RestaurantReviewsRepository internal constructor(
    internal val remoteDataSource: RestaurantReviewsRemoteDataSource,
    internal val database: TakeawayDatabase?

) : IRepository<RestaurantReviews>, IRepositoryRequest<RestaurantReviewsParameters, RestaurantReviews> {

    /**
     * Keyed by getCacheId. A hit returns 304 with the stored page and skips all database and
     * network work.
     */
    private val restaurantReviews = mutableMapOf<String, RestaurantReviews>()

    override fun get(args: RestaurantReviewsParameters): Observable<RequestResponse<RestaurantReviews>> {
        if (restaurantReviews.containsKey(getCacheId(args.restaurantId, args.pageNr))) {
            return Observable.just(RequestResponse(304, restaurantReviews[getCacheId(args.restaurantId, args.pageNr)]))
        }
        return database?.run {
            // fromCallable defers the database query until subscription, so nothing runs before
            // the caller subscribes.
            Observable
                .fromCallable {
                    // Get cached value from database
                    requestCacheDao().query(
                        remoteDataSource.getFastlyUrl(args.restaurantId, args.pageNr)
                    )
                }
                .flatMap { dbValue ->
                    args.lastModifiedDate = dbValue?.lastModifiedDate

                    // The stored Last-Modified value, null without a row, is set on args just
                    // before this call so the server can reply 304.
                    remoteDataSource.request(args).map {
                        when {
                            // Keep the success body's data and return the response
                            it.statusCode == 200 && it.successBody != null &&
                                it.successBody.reviewItems != null && it.successBody.requestError == null &&
                                it.successBody.emergencyMessage == null -> {
                                // A reply counts as valid only with status 200, a body with review
                                // items, and neither a request error nor an emergency message.
                                this@RestaurantReviewsRepository.add(
                                    getCacheId(args.restaurantId, args.pageNr),
                                    it.successBody
                                )

                                // Persist new data for future request management
                                requestCacheDao().insert(
                                    FastlyRequestCache(
                                        remoteDataSource.getFastlyUrl(
                                            args.restaurantId,
                                            args.pageNr
                                        ),
                                        lastModifiedDate = it.headers?.get("Last-Modified") ?: "",
                                        requestResult = it.successBody
                                    )
                                )
                                it
                            }
                            // Return cached data
                            it.statusCode == 304 -> {
                                // If the stored result is absent or of another type, the cast
                                // yields null and the plain 304 from the network is returned at
                                // the end of this branch.
                                val reviews = dbValue?.requestResult as? RestaurantReviews
                                reviews?.let {
                                    // A stored page without review items is unusable, so its row
                                    // is deleted and 400 is returned instead of an empty page.
                                    if (reviews.reviewItems == null) {
                                        this.requestCacheDao().delete(dbValue)

                                        return@map RequestResponse<RestaurantReviews>(400)
                                    }

                                    // Moving the stored page into memory means later calls for
                                    // this page skip the database and network.
                                    this@RestaurantReviewsRepository.add(
                                        getCacheId(args.restaurantId, args.pageNr),
                                        reviews
                                    )
                                    return@map RequestResponse(304, reviews)
                                }

                                return@map it
                            }
                            else -> it
                        }
                    }
                }
        } ?: remoteDataSource.request(args).doOnNext {
            // This path applies the same checks as the database path before caching in memory.
            if (it.statusCode == 200 && it.successBody != null &&
                it.successBody.reviewItems != null && it.successBody.requestError == null &&
                it.successBody.emergencyMessage == null) {
                // With no database, only the memory map is filled, and the reply passes through
                // doOnNext unchanged.
                add(getCacheId(args.restaurantId, args.pageNr), it.successBody)
            }
            Observable.just(it)
        }
    }

    /**
     * Replaces any page already stored under the same id.
     */
    override fun add(id: String, entity: RestaurantReviews) {
        restaurantReviews[id] = entity
    }

    /**
     * Restaurant and page joined by a separator, for example restaurant "12" and page "3" give "12/3".
     */
    internal fun getCacheId(restaurantId: String, pageNr: String) = "$restaurantId/$pageNr"
}
