/*
 * Defines the contract for country data: loading the country list and the current country,
 * exposing the selection as properties and LiveData, and switching by Country or ISO code.
 */
package com.telvinor.android.repositories.config.country

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.service.RequestResponse

interface CountryRepository {
    val countryList: LiveData<List<Country>>

    @Deprecated("Do not use LiveData in Repositories. Use CountryRepository#country")
    val countryLiveData: LiveData<Country>

    val currentCountry: Country
    var country: Country?

    val storedCountryCode: String?

    var justEatCountryList: List<JustEatCountries.JustEatCountry>

    /**
     * Only loadCountries suspends and returns its result wrapped in RequestResponse.
     */
    suspend fun loadCountries(): RequestResponse<List<Country>>

    fun loadCurrentCountry()

    fun changeCountry(country: Country)

    fun changeCountry(countryIso: String)

    fun loadJustEatCountries()
}
