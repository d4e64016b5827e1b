/*
 * Serves impressum data from three layers: a memory map, an optional database cache of raw results
 * keyed by URL, and the network. With a database, the stored Last-Modified value is sent, so a 304
 * reuses the stored result. A fresh clean result that has a Last-Modified header is written back.
 * Without a database, each call goes to the network and only 200 results are kept in memory.
 * Memory hits come back as status 304.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.domain.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class ImpressumRepositoryImpl @Inject constructor(
    val dataSource: ImpressumDataSource,
    val database: TakeawayDatabase?
): ImpressumRepository{

    /**
     * Keys compare by restaurantId alone, because that is the data class's only constructor
     * property.
     */
    private val memoryCache = mutableMapOf<ImpressumRequestParameters, ImpressumDomainModel>()

    override suspend fun get(args: ImpressumRequestParameters): RequestResponse<out ImpressumDomainModel> {
        memoryCache[args]?.let{ return RequestResponse(304, it)}
        // The elvis branch runs only when there is no database or no DAO, because this block
        // always returns a response.
        return database?.requestCacheDao()?.let { dao ->
            val requestParameters = args
            val cache = dao.query(dataSource.getFastlyUrl(requestParameters.restaurantId))
            // This mutates the caller's args object, but the memory key is unaffected since
            // lastModifiedDate isn't part of equality.
            requestParameters.lastModifiedDate = cache?.lastModifiedDate
            val requestResponse = dataSource.request(requestParameters)
            val cachedResult = cache?.requestResult as? ImpressumResult
            // Not modified: serve the cached result, dropping a cache entry that can't be converted
            cachedResult?.takeIf { requestResponse.statusCode == 304 }?.let {
                // A stored result that toImpressum can't convert is deleted and reported as 400,
                // so the next call sends no date and fetches it in full.
                it.toImpressum()?.apply { memoryCache[args] = this }?.let { model -> return RequestResponse(304, model) } ?: run{
                    // cache is non-null here because cachedResult was read from it.
                    dao.delete(cache!!)
                    return RequestResponse<ImpressumDomainModel>(400)
                }
            }
            val result = (requestResponse.successBody as? ImpressumResult)?.toImpressum()
            // A 304 with no usable cached entry also ends up here, and returns status 304 with a
            // null model.
            if (requestResponse.isSuccessful && requestResponse.emergencyMessage == null && requestResponse.successBody != null) {
                result?.let { memoryCache[args] = it }
                // Only the raw result is stored on disk, and only when the reply has a
                // Last-Modified header.
                requestResponse.headers?.get("Last-Modified")?.let { lastModifiedHeader ->
                    val fastlyRequestCache = FastlyRequestCache(
                        dataSource.getFastlyUrl(args.restaurantId),
                        lastModifiedHeader,
                        requestResponse.successBody!!
                    )
                    dao.insert(fastlyRequestCache)
                }
            }
            // The response headers aren't passed on to callers.
            RequestResponse(requestResponse.statusCode, result, requestResponse.errorBody, requestResponse.requestError, requestResponse.emergencyMessage)
        } ?: dataSource.request(args).let { requestResponse ->
            val result = (requestResponse.successBody as? ImpressumResult)?.toImpressum()
            RequestResponse(requestResponse.statusCode, result, requestResponse.errorBody, requestResponse.requestError, requestResponse.emergencyMessage, null).also {
                if (it.statusCode == 200) it.successBody?.let { memoryCache[args] = it }
            }
        }
    }
}
