package com.telvinor.android.model

/**
 * Why the geolocation fallback was needed, as reported with the geolocation fallback event.
 */
enum class FallbackReason(val value: String) {
    NO_COORDINATES("no coordinates"),
    CUSTOMER_CHANGED_ADDRESS("customer changed address")
}
