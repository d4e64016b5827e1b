package com.telvinor.android.repositories.config

import androidx.lifecycle.LiveData
import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.JustEatCountries
import com.telvinor.android.repositories.service.RequestResponse

/**
 * The app's language and country, and the countries it can order in. The values read through
 * the get functions can also be read as properties ([country], [currentLanguage],
 * [justEatCountryList]).
 */
abstract class ConfigRepository {

    /**
     * Language and country together, once both are known.
     */
    abstract val config: LiveData<Config>

    abstract val countryList: LiveData<List<Country>>

    abstract val countryLiveData: LiveData<Country>

    abstract fun getCurrentLanguage(): Language

    abstract fun getJustEatCountryList(): List<JustEatCountries.JustEatCountry>

    /**
     * The current country; null until the countries are loaded.
     */
    abstract fun getCountry(): Country?

    abstract fun getStoredCountryCode(): String?

    abstract fun changeLanguage(language: Language)

    abstract fun changeCountry(country: Country)

    abstract fun changeCountry(countryIso: String)

    abstract suspend fun loadCountries(): RequestResponse<List<Country>>

    abstract fun loadJustEatCountries()

    abstract suspend fun refreshCountry()

    /**
     * Whether the current country has one of these internal codes.
     */
    abstract fun countryMatches(vararg internalCodes: String): Boolean

    /**
     * Whether the app is shown in the current country's own language.
     */
    abstract fun languageIsCountryDefault(): Boolean

    val country: Country?
        @JvmName("country") get() = getCountry()

    val currentLanguage: Language
        @JvmName("currentLanguage") get() = getCurrentLanguage()

    val justEatCountryList: List<JustEatCountries.JustEatCountry>
        @JvmName("justEatCountryList") get() = getJustEatCountryList()
}
