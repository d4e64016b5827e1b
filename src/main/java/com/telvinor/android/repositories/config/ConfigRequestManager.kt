/*
 * Retrofit interface for the configuration GET; its path is the same one
 * ConfigRemoteDataSource.getFastlyUrl builds.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The cached configuration call: countries and cuisines (ConfigResult), named in [language].
 */
interface ConfigRequestManager {
    /**
     * Retrofit leaves the If-Modified-Since header out when lastModifiedDate is null.
     */
    @GET("ws/" + FastlyRequestHelper.VERSION + "/getconfiguration/{language}")
    fun getConfigurationAsync(
        @Header("If-Modified-Since") lastModifiedDate: String?,
        @Path("language") language: String
    ): Deferred<Response<RequestResult>>
}
