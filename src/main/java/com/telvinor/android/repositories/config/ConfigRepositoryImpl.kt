/*
 * Puts a language repository and a country repository behind one config interface, mostly by
 * passing calls straight through. The `config` MediatorLiveData watches both repositories'
 * LiveData and emits a `Config` pair only once both a language and a country are known.
 * `loadCountries` also posts a `Config` after loading. Queries read current values, so before data
 * arrives they return null or false.
 */
package com.telvinor.android.repositories.config

import androidx.lifecycle.MediatorLiveData
import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepositoryImpl @Inject constructor(
    private val languageRepo: LanguageRepository,
    private val countryRepository: CountryRepository
) : ConfigRepository() {

    /**
     * Set directly by the init sources on the main thread, or posted from `changeConfiguration`
     * after a load.
     */
    override val config = MediatorLiveData<Config>()

    override val countryList = countryRepository.countryList
    override val countryLiveData = countryRepository.countryLiveData

    override fun getCurrentLanguage() = languageRepo.currentLanguage

    override fun getJustEatCountryList() = countryRepository.justEatCountryList

    override fun getCountry(): Country? = countryRepository.country

    override fun getStoredCountryCode(): String? = countryRepository.storedCountryCode

    override fun changeLanguage(language: Language) {
        languageRepo.changeLanguage(language)
    }

    override fun changeCountry(country: Country) {
        countryRepository.changeCountry(country)
    }

    override fun changeCountry(countryIso: String) {
        countryRepository.changeCountry(countryIso)
    }

    override suspend fun loadCountries(): RequestResponse<List<Country>> {
        val result = countryRepository.loadCountries()
        // Runs whatever the load result was, but it posts only when both a country and a language
        // value exist.
        changeConfiguration()
        return result
    }

    override fun loadJustEatCountries() {
        // Skips the request once the list has entries, so repeated calls load again only while it
        // is still empty.
        if (getJustEatCountryList().isEmpty()) {
            countryRepository.loadJustEatCountries()
        }
    }

    override suspend fun refreshCountry() {
        // Moves the load onto the Default dispatcher so the calling thread, such as the main
        // thread, is not blocked.
        withContext(Dispatchers.Default) {
            countryRepository.loadCurrentCountry()
        }
    }

    /**
     * Gives false when no country value is set, since null never equals a passed String. For
     * example, `countryMatches("a", "b")` with internal code "b" gives true.
     */
    override fun countryMatches(vararg internalCodes: String) = countryLiveData.value?.countryInternalCode in internalCodes

    /**
     * Compares ISO codes first, ignoring case, so country "NL" with language iso "nl" is true.
     * Otherwise it checks a fixed table of country and language pairs. It gives false when either
     * value is missing.
     */
    override fun languageIsCountryDefault() = getCountry()?.let { country ->
        languageRepo.language.value?.let { language ->
            country.isoCode.equals(language.iso, true)
                    || country.isoCode == "DK" && language == Language.DA
                    || country.isoCode == "AT" && language == Language.DE
                    || country.isoCode == "CH" && language == Language.DE
                    || country.isoCode == "LU" && language == Language.DE
                    || country.isoCode == "BE" && language == Language.NL
        }
    } ?: false

    /**
     * Uses postValue because it runs after a suspend load, possibly off the main thread.
     */
    private fun changeConfiguration() {
        getCountry()?.let { country ->
            languageRepo.language.value?.let { language ->
                config.postValue(Config(language, country))
            }
        }
    }

    /**
     * Each source pairs its new value with the other's current value. Setting `value` directly
     * relies on LiveData delivering source changes on the main thread.
     */
    init {
        config.addSource(languageRepo.language) { language ->
            countryRepository.countryLiveData.value?.let { country ->
                config.value = Config(language, country)
            }
        }
        config.addSource(countryRepository.countryLiveData) { country ->
            languageRepo.language.value?.let { language ->
                config.value = Config(language, country)
            }
        }
    }
}
