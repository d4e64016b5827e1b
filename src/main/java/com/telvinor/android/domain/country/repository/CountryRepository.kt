/*
 * Interface whose single method returns a country domain model directly.
 */
package com.telvinor.android.domain.country.repository

import com.telvinor.android.domain.country.model.CountryDomainModel

interface CountryRepository {

    fun getCountry(): CountryDomainModel
}
