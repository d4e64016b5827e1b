package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.config.country.Country

/**
 * The app's configuration: the country it orders in.
 */
abstract class ConfigRepository {

    /**
     * The current country; null until the countries are loaded.
     */
    abstract fun getCountry(): Country?

    val country: Country?
        @JvmName("country") get() = getCountry()
}
