package com.telvinor.android.analytics

/**
 * The fields of the checkout form. The text form is the value, so a field and an error type can be joined in a string.
 */
enum class AnalyticsCheckoutFieldName(val value: String) {
    ADDRESS("address"),
    POST_CODE("postcode"),
    CITY("city"),
    NAME("name"),
    EMAIL("email"),
    PHONE("phone"),
    COMPANY_NAME("company name"),
    DELIVERY_NOTE("delivery note"),
    DELIVERY_TIME("delivery time");

    override fun toString() = value
}
