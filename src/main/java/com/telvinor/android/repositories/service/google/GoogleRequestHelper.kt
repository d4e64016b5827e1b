/*
 * Builds a Retrofit for the Google services with Gson on TakeawayConfiguration.googleApiBaseUrl.
 * That URL is read on each call, so a base picked in Debug Settings reaches only instances built
 * afterwards.
 */
package com.telvinor.android.repositories.service.google

import com.telvinor.android.repositories.service.AbstractRequestHelper
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit of the Google web services (places, geocoding), which answer JSON.
 */
class GoogleRequestHelper @Inject constructor(takeawayConfiguration: TakeawayConfiguration) :
    AbstractRequestHelper(takeawayConfiguration) {

    fun getRetrofitInstance(): Retrofit =
        createRetrofitInstance(takeawayConfiguration.googleApiBaseUrl, getInterceptor(), GsonConverterFactory.create())

    /**
     * Adds no Date header and does not read the answer's Date header, unlike the cached calls.
     */
    override fun addHeaders(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
