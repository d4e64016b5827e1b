/*
 * Builds Retrofit service proxies against one base URL, each backed by a new OkHttp client from
 * HttpClientBuilderFactory and using Gson conversion. When authentication is requested, the client
 * gets a JwtAuthenticator. Its TokenRefreshService runs on a second client with no interceptors
 * and no authenticator, so token calls never pass back through the authenticator.
 */
package com.telvinor.android.repositories.bff.datasource

import com.telvinor.android.repositories.bff.api.v1.services.TokenRefreshService
import com.telvinor.android.repositories.bff.authenticators.JwtAuthenticator
import com.telvinor.android.repositories.bff.factory.HttpClientBuilderFactory
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BaseRemoteDataSource @Inject constructor(
    private val baseUrl: String,
    private val httpClientFactory: HttpClientBuilderFactory
) : RemoteDataSource {

    override
    fun <Service> buildService(
        service: Class<Service>,
        enableAuthentication: Boolean,
        interceptors: List<Interceptor>
    ): Service {

        // A new Retrofit instance and a new client are created on every call, and nothing is kept
        // between services.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getRetrofitClient(interceptors,enableAuthentication,httpClientFactory))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(service)
    }

    private fun getRetrofitClient(
        interceptors: List<Interceptor> = emptyList(),
        enableAuthentication: Boolean = false,
        httpClientFactory: HttpClientBuilderFactory
    ): OkHttpClient = with(httpClientFactory.create(interceptors)) {
        // Set only when enabled; OkHttp consults the authenticator when a response carries an auth
        // challenge such as 401.
        if (enableAuthentication) authenticator(getAuthenticator())
        this
    }.build()


    /**
     * Each authenticated client gets its own token service and its own client for token calls.
     */
    private fun getAuthenticator() = JwtAuthenticator(buildTokenService(baseUrl, httpClientFactory))

    private fun buildTokenService(baseUrl: String, httpClientFactory: HttpClientBuilderFactory): TokenRefreshService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getRetrofitClient(httpClientFactory = httpClientFactory))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TokenRefreshService::class.java)
    }
}
