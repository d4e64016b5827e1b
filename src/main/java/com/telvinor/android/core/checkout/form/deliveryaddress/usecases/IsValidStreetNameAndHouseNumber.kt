/*
 * Checks the street and house number field against the rules of the current country by passing the
 * country's ISO code to StreetNameAndHouseNumberValidator. A missing country is the only
 * Result.Error; an invalid text still comes back as Success with an error Validation.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.model.StreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetNameAndHouseNumberValidator
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidStreetNameAndHouseNumber @Inject constructor(
    private val countryRepository: CountryRepository,
    private val streetNameAndHouseNumberValidator: StreetNameAndHouseNumberValidator
) : ResultUseCase<StreetNameAndHouseNumber, StreetNameAndHouseNumberValidator.Validation>() {

    override suspend fun execute(params: StreetNameAndHouseNumber): Result<StreetNameAndHouseNumberValidator.Validation> {
        val country = countryRepository.country ?: return Result.Error("missing country")
        // The ISO code selects the address pattern the validator matches against.
        return Result.Success(streetNameAndHouseNumberValidator.validate(params, country.isoCode))
    }
}
