package com.telvinor.android.core.country

import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import javax.inject.Inject

/**
 * The countries of the configuration, sorted by their name in the current language (the English
 * name where that is missing), as the country selector lists them.
 */
class SortCountries @Inject constructor(
    private val configRepository: ConfigRepository
) {

    operator fun invoke(): List<Country> {
        val iso = configRepository.currentLanguage.iso
        return configRepository.countryList.value.orEmpty()
            .sortedBy { it.name.map[iso] ?: it.name.map["en"].orEmpty() }
    }
}
