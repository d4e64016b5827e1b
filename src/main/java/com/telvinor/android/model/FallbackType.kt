package com.telvinor.android.model

/**
 * The way a missing location was filled in, as reported with the geolocation fallback event.
 */
enum class FallbackType(val value: String) {
    GEOCODING("geocoding")
}
