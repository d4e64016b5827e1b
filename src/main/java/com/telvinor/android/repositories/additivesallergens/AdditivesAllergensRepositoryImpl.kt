/*
 * Serves additives and allergens data through three layers: a per-instance map keyed by request
 * parameters, a database request cache keyed by the Fastly URL, and the remote data source. With a
 * database, the stored Last-Modified date goes out with the request, so a 304 reply lets the
 * stored result be mapped and returned. A fresh successful body is kept in memory and, when the
 * reply has a Last-Modified header, in the database. Without a database, only 200 replies with a
 * body are kept in memory.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject

class AdditivesAllergensRepositoryImpl @Inject constructor(
    val dataSource: AdditivesAllergensDataSource,
    val database: TakeawayDatabase?,
    val mapper: AdditivesAllergensMapper
) : AdditivesAllergensRepository {
    /**
     * Entries are only ever added here, never removed, so a hit lasts as long as this repository
     * instance.
     */
    private val memoryCache = mutableMapOf<AdditivesAllergensRequestParameters, AdditivesAllergens>()

    override suspend fun getAdditivesAllergens(
        args: AdditivesAllergensRequestParameters
    ): RequestResponse<AdditivesAllergens> {
        // A memory hit is reported as 304 and makes no request at all.
        memoryCache[args]?.also {
            return RequestResponse(statusCode = 304, successBody = it)
        }

        database?.let { db ->
            val cachedModel = db.requestCacheDao().query(getFastlyUrl(args))
            // Null when nothing is stored for this URL.
            args.lastModifiedDate = cachedModel?.lastModifiedDate
            val response = dataSource.request(args)
            // The stored result counts only if the server answered 304 and it is an
            // AdditivesAllergensResult; otherwise the fresh response is used.
            val cachedResult = (cachedModel?.requestResult as? AdditivesAllergensResult)
                ?.takeIf { response.statusCode == 304 }
            if (cachedModel != null && cachedResult != null) {
                val cachedResponse = mapper.mapToDomain(cachedResult)
                    ?.also { memoryCache[args] = it }
                if (cachedResponse != null) {
                    return RequestResponse(statusCode = 304, successBody = cachedResponse)
                }
                // the cached entry can no longer be mapped, so it is dropped
                db.requestCacheDao().delete(cachedModel)
                // Reached only when a stored result exists but maps to null.
                return RequestResponse(statusCode = 400)
            }
            val responseBody = response.successBody?.let(mapper::mapToDomain)
            // Replies carrying an emergency message are never cached, even when successful.
            if (response.isSuccessful && response.emergencyMessage == null && response.successBody != null) {
                responseBody?.also {
                    memoryCache[args] = it
                }

                // The raw body is stored rather than the mapped one, so a later 304 can map it
                // again.
                response.headers?.get("Last-Modified")?.also { date ->
                    db.requestCacheDao()
                        .insert(FastlyRequestCache(getFastlyUrl(args), date, response.successBody as RequestResult))
                }
            }

            return RequestResponse(
                statusCode = response.statusCode,
                successBody = responseBody,
                errorBody = response.errorBody,
                requestError = response.requestError,
                emergencyMessage = response.emergencyMessage,
            )
        } ?: run {
            // Every call that misses memory goes to the data source here.
            val response = dataSource.request(args)
            val responseBody = response.successBody?.let(mapper::mapToDomain)

            val requestResponse = RequestResponse(
                statusCode = response.statusCode,
                successBody = responseBody,
                errorBody = response.errorBody,
                requestError = response.requestError,
                emergencyMessage = response.emergencyMessage,
            ).also { response ->
                response.successBody?.also { addition ->
                    if (response.statusCode == 200) {
                        memoryCache[args] = addition
                    }
                }
            }

            return requestResponse
        }
    }

    /**
     * Parameters that are not product parameters are cast to addition parameters.
     */
    private fun getFastlyUrl(args: AdditivesAllergensRequestParameters) =
        if (args is ProductAdditivesAllergensRequestParameters) {
            dataSource.getFastlyProductUrl(args.restaurantId, args.productId)
        } else {
            dataSource.getFastlyAdditionUrl(args.restaurantId, (args as AdditionAdditivesAllergensRequestParameters).additionId)
        }
}
