package com.telvinor.android.analytics

/**
 * The outcome of a submitted verification code.
 */
enum class AnalyticsTwoFactorStatus(val value: String) {
    SUCCESS("success"),
    INVALID("invalid"),
    EXPIRED("expired"),
    UNKNOWN("unknown")
}
