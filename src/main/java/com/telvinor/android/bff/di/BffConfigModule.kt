/*
 * Provides singleton network objects for the search backend, built in dependency order: an OkHttp
 * client with body logging, a Retrofit instance using that client with Gson and a fixed base URL,
 * and the SearchService that Retrofit generates.
 */
package com.telvinor.android.bff.di

import com.telvinor.android.bff.search.service.SearchService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal object BffConfigModule {
    /**
     * Retrofit's builder rejects a base URL that does not end in a slash.
     */
    private const val bffBaseUrl = "https://bff-service.example/api/v1/"

    @Singleton
    @Provides
    fun providesRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .baseUrl(bffBaseUrl)
            .build()
    }

    @Singleton
    @Provides
    fun providesOkHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // BODY logs the headers and full bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Singleton
    @Provides
    fun providesDishSearchService(retrofit: Retrofit): SearchService =
        retrofit.create(SearchService::class.java)
}
