/*
 * Finds the ISO 4217 currency code for the country currently held in the config repository. If no
 * country is present, it returns an error result.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.Result

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

class GetCurrency @Inject constructor(
    private val configRepository: ConfigRepository,
) : NoParamsResultUseCase<String>() {

    override suspend fun execute(): Result<String> {

        val country = configRepository.countryLiveData.value
            ?: return Result.Error("There's no country selected")

        // The locale is built from the country's first listed language and its ISO code. The
        // currency comes from the country part, so "en" with "US" gives "USD".
        val locale = Locale(country.languages[0].iso, country.isoCode)

        val format = NumberFormat.getCurrencyInstance(locale)

        return Result.Success(format.currency.currencyCode)
    }
}
