/*
 * Turns a latitude and longitude into a ReverseGeocodeResult. execute reads the country and the
 * current language from ConfigRepository and chooses an API key. It sends the country list and a
 * ReverseGeocodeParams to ReverseGeocodeRepository, then folds the response into a Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The address at the user's position, which may lie in any of the app's countries (its country
 * tells which).
 */
class GetUserLocation @Inject constructor(
    private val configRepository: ConfigRepository,
    private val reverseGeocodeRepository: ReverseGeocodeRepository,
    private val googleApiKeyFallback: String
) : ResultUseCase<GetUserLocation.Parameters, ReverseGeocodeResult>() {

    override suspend fun execute(params: Parameters): Result<ReverseGeocodeResult> {
        // Without a country there is no key or internal code to send, so no request is made.
        val country = configRepository.getCountry() ?: return Result.Error("missing country")
        val googleKey = country.autocompleteInfo?.googleAutocomplete?.key
        // A null key or the string "0" both fall back to the injected googleApiKeyFallback; any
        // other key is used as is.
        val response = reverseGeocodeRepository.get(
            configRepository.countryList.value,
            ReverseGeocodeParams(
                if (googleKey == null || googleKey == "0") googleApiKeyFallback else googleKey,
                params.latitude,
                params.longitude,
                configRepository.getCurrentLanguage().iso,
                country.countryInternalCode
            )
        )
        // A success body wins. Otherwise the request error's message, which may be null, becomes
        // the Error message, with the request error as its cause.
        return response.successBody?.let { Result.Success(it) }
            ?: Result.Error(response.requestError?.message, response.requestError)
    }

    data class Parameters(val latitude: Double, val longitude: Double)
}
