/*
 * Holds the HTTP client settings as nested data classes with default values, one per concern. A
 * caller can override a single group with a named argument and keep the defaults for the rest.
 */
package com.telvinor.android.repositories.bff.network

import java.util.concurrent.TimeUnit

data class ApiConfiguration(
    val connectionPool: ConnectionPool = ConnectionPool(),
    val redirect: Redirect = Redirect(),
    val retry: Retry = Retry(),
    val timeout: Timeout = Timeout(),
    val cache: Cache = Cache()
) {

    data class ConnectionPool(
        val maxIdleConnections: Int = 5,
        val keepAliveDuration: Long = 2 * 60,
        val timeUnit: TimeUnit = TimeUnit.SECONDS
    )

    data class Redirect(
        val follow: Boolean = true,
        val followSsl: Boolean = true,
    )

    data class Retry(
        val connectionFailed: Boolean = false
    )

    data class Timeout(
        val connect: Long = 10,
        val call: Long = 60,
        val read: Long = 30,
        val write: Long = 10,
        val timeUnit: TimeUnit = TimeUnit.SECONDS
    )

    data class Cache(
        val enabled: Boolean = false,
        val size: Long = 256 * 10000L,
        val fileName: String = "takeaway_http_cache"
    )
}
