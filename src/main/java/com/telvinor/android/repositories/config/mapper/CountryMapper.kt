/*
 * Turns a config Country into a CountryDomainModel holding only its ISO code; a null country gives
 * a null code.
 */
package com.telvinor.android.repositories.config.mapper

import com.telvinor.android.domain.country.model.CountryDomainModel
import com.telvinor.android.repositories.config.country.Country
import javax.inject.Inject

class CountryMapper @Inject constructor() {

    fun mapToDomain(country: Country?): CountryDomainModel = CountryDomainModel(country?.isoCode)
}
