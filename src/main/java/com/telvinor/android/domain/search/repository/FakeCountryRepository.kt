/*
 * Keeps the selected country in one process-wide field of a singleton. Set writes that field,
 * while get and getCountry read it and fall back to Germany while it is still null.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.country.model.CountryDomainModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.search.models.temporary.TempCountryDomainModel

object FakeCountryRepository: CountryRepository {
    var cachedCountry: TempCountryDomainModel? = null

    suspend fun get(): TempCountryDomainModel = cachedCountry ?: TempCountryDomainModel.Germany
    suspend fun set(country: TempCountryDomainModel) { cachedCountry = country }

    override fun getCountry(): CountryDomainModel {
            // Only isoCode is passed to CountryDomainModel, so Netherlands gives a model built
            // from "nl".
            val country = cachedCountry ?: TempCountryDomainModel.Germany
            return CountryDomainModel(country.isoCode)
        }
}
