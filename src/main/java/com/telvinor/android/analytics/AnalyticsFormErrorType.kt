package com.telvinor.android.analytics

/**
 * The kind of error a form field shows. The text form is the value, like [AnalyticsCheckoutFieldName].
 */
enum class AnalyticsFormErrorType(val value: String) {
    INVALID("invalid");

    override fun toString() = value
}
