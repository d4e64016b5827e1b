/*
 * Produces preconfigured OkHttpClient builders from one ApiConfiguration. Timeouts, redirects,
 * retry, the connection pool and an optional disk cache are applied first. The given interceptors
 * are then placed in the network or application slot according to their InterceptorScope. Callers
 * receive a builder and must call build() themselves, so they can still add settings such as an
 * authenticator.
 */
package com.telvinor.android.repositories.bff.factory

import android.content.Context
import com.telvinor.android.repositories.bff.interceptors.InterceptorScope
import com.telvinor.android.repositories.bff.network.ApiConfiguration
import java.io.File
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Singleton
class HttpClientBuilderFactory(
     private val apiConfiguration: ApiConfiguration = ApiConfiguration(),
    val context: Context
) {

    // The shared client is created lazily, only when a builder is first requested.
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient()
    }

    // One cache for all builders, created only when a cache is first needed.
    private val sharedCache: Cache by lazy {
        // All clients from this factory that have caching enabled share this one Cache, since
        // OkHttp expects a single Cache instance per directory.
        createCacheConfiguration(apiConfiguration.cache.fileName, apiConfiguration.cache.size, context)
    }

    /**
     * Each call makes a new ConnectionPool, so clients from separate calls do not share pooled
     * connections. List order is kept within each slot, and interceptors of DebugScope or of no
     * listed scope are not added.
     */
    fun create(interceptors: List<Interceptor> = emptyList()) = okHttpClient.newBuilder().apply {
        with(apiConfiguration) {
            connectTimeout(timeout.connect, timeout.timeUnit)
            callTimeout(timeout.call, timeout.timeUnit)
            readTimeout(timeout.read,  timeout.timeUnit)
            writeTimeout(timeout.write,  timeout.timeUnit)
            followRedirects(redirect.follow)
            followSslRedirects(redirect.followSsl)
            retryOnConnectionFailure(retry.connectionFailed)
            connectionPool(ConnectionPool(connectionPool.maxIdleConnections,connectionPool.keepAliveDuration,connectionPool.timeUnit))
            if (cache.enabled) cache(sharedCache)
        }
        interceptors.forEach {
            when (it) {
                is InterceptorScope.NetworkScope -> addNetworkInterceptor(it)
                is InterceptorScope.ApplicationScope -> addInterceptor(it)
                // Debug interceptors are not added to the client
                is InterceptorScope.DebugScope -> Unit
            }
        }
    }

    private fun createCacheConfiguration(cacheFileName: String, cacheSize: Long, context: Context) = Cache(
        directory = File(context.cacheDir, cacheFileName),
        maxSize = cacheSize
    )
}
