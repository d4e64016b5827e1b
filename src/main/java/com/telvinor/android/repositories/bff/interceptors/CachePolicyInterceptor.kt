package com.telvinor.android.repositories.bff.interceptors

import com.telvinor.android.domain.CachePolicy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CachePolicyInterceptor @Inject constructor(private val cachePolicy: CachePolicy) :
    InterceptorScope.NetworkScope(), Interceptor {

    companion object {
        /**
         * 604800 seconds, which is seven days.
         */
        const val MAX_CACHE_EXPIRES_SECONDS = 60 * 60 * 24 * 7
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val cacheControl = CacheControl.Builder()
        // A null type leaves the builder empty, so no directive is set.
        cachePolicy.type?.let {
            when (it) {
                CachePolicy.Type.NEVER -> {
                    cacheControl.noStore()
                }
                CachePolicy.Type.ALWAYS -> {
                    cacheControl.immutable().maxAge(MAX_CACHE_EXPIRES_SECONDS, TimeUnit.SECONDS)
                }
                CachePolicy.Type.REFRESH -> {
                    cacheControl.minFresh(0, TimeUnit.SECONDS)
                }
                CachePolicy.Type.CLEAR -> {
                    cacheControl.maxAge(0, TimeUnit.SECONDS)
                }
                CachePolicy.Type.EXPIRES -> {
                    // expires is divided by 1000 with truncation, so 90000 becomes max-age 90
                    // seconds and 1500 becomes 1.
                    cacheControl.maxAge(cachePolicy.expires.toInt() / 1000, TimeUnit.SECONDS)
                }
            }
        }
        val cache = cacheControl.build()

        // addHeader appends, so any Cache-Control already on the request stays beside this one.
        val request = chain.request().newBuilder().addHeader("Cache-Control", cache.toString()).build()
        val newResponse = chain.proceed(request)
        val response = newResponse.newBuilder()

        with(response) {
            removeHeader("Pragma")
            removeHeader("Cache-Control")

            header("Cache-Control", cache.toString())
        }
        return response.build()
    }
}
