package com.telvinor.android.repositories.config.country

/**
 * How a country shows product additives and allergens: loaded per product when asked for, or
 * already part of the menu.
 */
enum class AdditivesAllergensMode {
    ON_DEMAND,
    PREFETCHED
}
