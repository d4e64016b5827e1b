/*
 * Serves a restaurant's menu from a single in-memory copy, from a database row keyed by the Fastly
 * URL, or from the network. The public get returns the memory copy directly when allowed;
 * otherwise it falls to the private get, which puts the stored Last-Modified date on the request
 * arguments. On a 304 the memory copy is reused first, then the database row. Otherwise the
 * network response is returned and, if usable, cached in memory and, when under 1 MB serialized,
 * in the database. memoryCache and memoryCacheLanguage are written together on each cache fill, so
 * the language check always matches the menu held.
 */
package com.telvinor.android.repositories.menu

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.service.RequestResponse

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.net.HttpURLConnection

import javax.inject.Inject

internal class MenuRepositoryImpl @Inject constructor(
    private val fastlyDataSource: MenuRemoteDataSource,
    private val database: ApplicationDatabase?
) : MenuRepository {

    /**
     * Last usable menu kept in memory; other code can read it, but only this class replaces it.
     */
    var memoryCache: MenuResponse? = null
        private set

    /**
     * ISO language code of the memory copy, compared with args.language.iso before the copy is
     * reused.
     */
    private var memoryCacheLanguage: String? = null

    override suspend fun get(args: MenuParameters, tryWithoutRequest: Boolean): RequestResponse<MenuResponse> {
        // The network is skipped only when memory holds this same restaurant id and language; 304
        // marks a cached result.
        if (tryWithoutRequest && memoryCache?.restaurant?.id == args.restaurantId && memoryCacheLanguage == args.language.iso) {
            return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, memoryCache)
        } else {
            return get(args)
        }
    }

    /**
     * Returns the memory copy with no request and no restaurant or language check, so it is null
     * before the first usable response or after a restaurant or language switch has cleared it.
     */
    override fun getCache(): MenuResponse? {
        return memoryCache
    }

    private suspend fun get(args: MenuParameters): RequestResponse<MenuResponse> {
        // With no database there is no stored date and no row, so the request is plain and only
        // the memory cache can be filled.
        if (database == null) {
            val response = fastlyDataSource.request(args)
            cacheResponse(response, args)
            return response
        }

        // Looks up the Last-Modified date stored for this restaurant and language and hands it to
        // the request through args.lastModifiedDate.
        val cache = database.requestCacheDao().getLastModifiedDate(
            fastlyDataSource.getFastlyUrl(
                args.restaurantId,
                args.language.iso
            )
        )
        args.lastModifiedDate = cache

        // Drops a cached menu of another restaurant or language so a 304 never returns the wrong menu.
        if (memoryCache?.restaurant?.let { it.id != args.restaurantId } == true || memoryCacheLanguage != args.language.iso) {
            memoryCache = null
        }

        val networkValue = fastlyDataSource.request(args)
        // A 304 is served from memory first, but only when both the menu and the restaurant are
        // present.
        if (networkValue.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            val menu = memoryCache?.menu
            val restaurant = memoryCache?.restaurant
            if (menu != null && restaurant != null) {
                TakeawayLog.log("Load getrestaurantdata from memory cache.")
                restaurant.clearCache()
                return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, MenuResponse(restaurant, menu))
            }
        }

        // A database read failure is logged and treated as no row, so the code falls through to
        // the network result.
        val cacheTemp = try {
            database.requestCacheDao().query(
                fastlyDataSource.getFastlyUrl(
                    args.restaurantId,
                    args.language.iso
                )
            )
        } catch (exception: Exception) {
            TakeawayLog.log(exception)
            null
        }

        // The row is used only when it holds a MenuResponse and the server answered 304, so a
        // fresh 200 always wins over the stored row.
        if (cacheTemp?.requestResult as? MenuResponse != null && networkValue.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            val requestResponse = cacheTemp.requestResult as MenuResponse
            // A stored menu with no categories is deleted and reported as 400 rather than served.
            if (requestResponse.menu.categories.isNullOrEmpty()) {
                database.requestCacheDao().delete(cacheTemp)
                return RequestResponse(HttpURLConnection.HTTP_BAD_REQUEST)
            }
            TakeawayLog.log("Load getrestaurantdata from DB.")
            // Restores the deserialized menu, promotes it to memory together with its language,
            // and marks the row as recently accessed.
            requestResponse.menu.restore()
            memoryCache = requestResponse
            memoryCacheLanguage = args.language.iso
            database.requestCacheDao().setLastAccessTime(cacheTemp.url)
            return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, requestResponse)
        } else {
            // Also reached on a 304 with neither a memory copy nor a usable row; that 304 is
            // returned as it is.
            TakeawayLog.log("Load getrestaurantdata HTTP_OK.")
            cacheResponse(networkValue, args)
            return networkValue
        }
    }

    private fun cacheResponse(response: RequestResponse<MenuResponse>, args: MenuParameters) {
        // Only a successful response with no emergency message and at least one category is
        // cached.
        if (response.isSuccessful) {
            val body = response.successBody
            if (response.emergencyMessage == null && body != null && body.menu?.categories?.isNullOrEmpty() == false) {
                memoryCache = body
                memoryCacheLanguage = args.language.iso
                val bytes = convertToByte(body)
                // Converts bytes to MB. For example, 524288 bytes gives 0.5 and is stored, while
                // 1048576 gives exactly 1 and stays in memory only.
                val sizeInMB = bytes.size.toDouble() / 1048576
                if (sizeInMB < 1) {
                    // A missing Last-Modified header is stored as an empty string.
                    val cache = FastlyRequestCache(
                        fastlyDataSource.getFastlyUrl(
                            args.restaurantId,
                            args.language.iso
                        ),
                        response.headers?.get("Last-Modified") ?: "",
                        body
                    )
                    this.database?.requestCacheDao()?.insert(cache)
                }
            }
        }
    }

    /**
     * Serializes the menu with Java serialization only to measure its size; these bytes are not
     * what gets inserted.
     */
    private fun convertToByte(obj: MenuResponse): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(obj)

        return byteArrayOutputStream.toByteArray()
    }
}
