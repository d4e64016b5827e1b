package com.telvinor.android.repositories.location.model

/**
 * Marks of the address suggestion list: the recent and suggestion headers, and the attribution
 * shown under Google's suggestions.
 */
enum class DecorationType {
    RECENTS,
    SUGGESTIONS,
    BY_GOOGLE
}
