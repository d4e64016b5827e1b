/*
 * Appends X-Country-Code and Accept-Language headers with the injected country and language values
 * to every request. Existing headers with those names are kept.
 */
package com.telvinor.android.repositories.bff.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class LocaleInterceptor @Inject constructor(private val countryIso:String,private val languageIso:String)
    : InterceptorScope.ApplicationScope(), Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response = with(chain.request().newBuilder()){
        addHeader("X-Country-Code", countryIso)
        addHeader("Accept-Language", languageIso)
        chain.proceed(build())
    }
}
