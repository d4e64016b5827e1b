/*
 * Appends an Accept header to every request before passing it on, using JSON unless another MIME
 * type is given. An Accept header that is already present is kept alongside the new one.
 */
package com.telvinor.android.repositories.bff.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ContentTypeInterceptor constructor(private val contentMimeType: String = DEFAULT_MIME_TYPE) :
    InterceptorScope.ApplicationScope(), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = with(chain.request().newBuilder()) {
        addHeader("Accept", contentMimeType)
        chain.proceed(build())
    }

    companion object {
        private const val DEFAULT_MIME_TYPE = "application/json"
    }
}
