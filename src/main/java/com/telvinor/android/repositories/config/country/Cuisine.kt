package com.telvinor.android.repositories.config.country

/**
 * A sub-cuisine of the configuration, in the order the country lists them.
 */
data class Cuisine(
    val id: Int,
    val name: LocalizedTranslations?,
    val image: String?
)
