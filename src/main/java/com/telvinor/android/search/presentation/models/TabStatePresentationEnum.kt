package com.telvinor.android.search.presentation.models

/**
 * The result tab the search screen shows.
 */
enum class TabStatePresentationEnum {
    RESTAURANTS,
    DISHES
}
