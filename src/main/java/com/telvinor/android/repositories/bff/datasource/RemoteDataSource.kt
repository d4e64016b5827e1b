/*
 * Declares how services are obtained. By default callers get no authentication and a list of
 * ContentTypeInterceptor then LoggingInterceptor. Passing any list replaces these defaults rather
 * than adding to them.
 */
package com.telvinor.android.repositories.bff.datasource

import com.telvinor.android.repositories.bff.interceptors.ContentTypeInterceptor
import com.telvinor.android.repositories.bff.interceptors.LoggingInterceptor
import com.telvinor.android.repositories.bff.network.ApiRequest
import okhttp3.Interceptor

interface RemoteDataSource:ApiRequest {


     fun <Service> buildService(
        service: Class<Service>,
        enableAuthentication: Boolean = false,
        interceptors : List<Interceptor> = listOf(
            ContentTypeInterceptor(),
            LoggingInterceptor())
    ): Service

}
