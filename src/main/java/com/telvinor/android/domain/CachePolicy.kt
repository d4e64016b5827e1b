package com.telvinor.android.domain

/**
 * How a request may use stored answers; [expires] is in milliseconds (for [Type.EXPIRES]).
 */
data class CachePolicy(
    val type: Type? = null,
    val expires: Long = 0L
) {
    enum class Type {
        NEVER,
        ALWAYS,
        REFRESH,
        CLEAR,
        EXPIRES
    }
}
