/*
 * Hands the country to FakeCountryRepository, a Kotlin object, so the value goes to one
 * process-wide holder rather than to this instance.
 */
package com.telvinor.android.domain.search.usecase

import com.telvinor.android.domain.search.models.temporary.TempCountryDomainModel
import com.telvinor.android.domain.search.repository.FakeCountryRepository
import javax.inject.Inject

/**
 * Sets the country the search use cases search in.
 */
class SetCountry @Inject constructor() {

    private val fakeCountryRepository = FakeCountryRepository

    suspend fun execute(country: TempCountryDomainModel) {
        fakeCountryRepository.set(country)
    }
}
