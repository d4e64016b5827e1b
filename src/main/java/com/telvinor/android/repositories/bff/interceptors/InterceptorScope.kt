package com.telvinor.android.repositories.bff.interceptors

/**
 * Where HttpClientBuilderFactory installs an interceptor: per network request, per call, or not
 * at all (debug only).
 */
sealed class InterceptorScope {
    abstract class NetworkScope : InterceptorScope()
    abstract class ApplicationScope : InterceptorScope()
    abstract class DebugScope : InterceptorScope()
}
