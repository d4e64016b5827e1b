/*
 * Supplies Retrofit clients for the restaurant and menu APIs. Each picks a staging http or
 * production https base URL from takeawayConfiguration.isDebug(), then builds its client through
 * the base class. Both use a Gson converter: the default one for restaurants, and a
 * caller-supplied Gson for menus. addHeaders leaves each request unchanged.
 */
package com.telvinor.android.repositories.service.api

import com.google.gson.Gson
import com.telvinor.android.repositories.service.AbstractRequestHelper
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiRequestHelper @Inject constructor(takeawayConfiguration: TakeawayConfiguration):
    AbstractRequestHelper(takeawayConfiguration) {

    /**
     * A custom getter, so every access builds a new Retrofit and OkHttp client, and nothing is
     * cached.
     */
    val restaurantRequest: Retrofit
        get() {
            val baseUrl: String

            if (takeawayConfiguration.isDebug()) {
                baseUrl = "http://restaurant-api.staging.example"
            } else {
                baseUrl = "https://restaurant-api.example"
            }

            val interceptor = getInterceptor()
            val converterFactory = GsonConverterFactory.create()

            return createRetrofitInstance(baseUrl, interceptor, converterFactory)
        }

    /**
     * The supplied Gson controls how menu responses are deserialized.
     */
    fun getRestaurantDataRequest(gson: Gson): Retrofit {
        val baseUrl: String

        if (takeawayConfiguration.isDebug()) {
            baseUrl = "http://menu-api.staging.example/"
        } else {
            baseUrl = "https://menu-api.example/"
        }

        val interceptor = getInterceptor()
        val converterFactory = GsonConverterFactory.create(gson)

        return createRetrofitInstance(baseUrl, interceptor, converterFactory)
    }

    @Throws(IOException::class)
    override fun addHeaders(chain: Interceptor.Chain): Response {
        // Adds no headers, so the request is sent exactly as Retrofit built it.
        return chain.proceed(chain.request())
    }
}
