/*
 * Builds Retrofit clients for subclasses. createRetrofitInstance combines a base URL and converter
 * with an OkHttp client from getOkHttpClient, and registers RxJava and coroutine call adapters.
 * getInterceptor wraps the subclass's addHeaders so that every request a client sends passes
 * through it. Subclasses implement addHeaders and call these helpers to build their own clients.
 */
package com.telvinor.android.repositories.service

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

abstract class AbstractRequestHelper(val takeawayConfiguration: TakeawayConfiguration) {

    /**
     * Retrofit tries call adapter factories in the order they were added, so RxJava return types
     * are matched before coroutine Deferred types.
     */
    protected fun createRetrofitInstance(baseUrl: String, interceptor: Interceptor, factory: Converter.Factory): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(interceptor))
            .addConverterFactory(factory)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    protected fun getOkHttpClient(interceptor: Interceptor): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()

        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    protected fun getInterceptor(): Interceptor {
        val interceptor: Interceptor

        try {
            interceptor = object : Interceptor {

                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    return addHeaders(chain)
                }
            }
        } catch (e: IOException) {
            // Fallback that forwards the request unchanged
            return Interceptor { chain -> chain.proceed(chain.request()) }
        }

        return interceptor
    }

    /**
     * Runs for every request through getInterceptor, and must return a response, normally by
     * calling chain.proceed.
     */
    @Throws(IOException::class)
    protected abstract fun addHeaders(chain: Interceptor.Chain): Response

    companion object {
        const val INTERNAL_ERROR_CODE = 500
    }
}
