package com.telvinor.android.domain.analytics.model

/**
 * Screens whose views are tracked.
 */
enum class ScreenEnum {
    DISH_SEARCH
}
