/*
 * Geocodes an address built from street, postcode and city and returns the first place found. The
 * request uses the country's Google key, or the injected fallback key, and the current language's
 * ISO code.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The first place found for a street (with house number), postcode and city.
 */
class GetGoogleGeocode @Inject constructor(
    private val configRepository: ConfigRepository,
    private val geocodeRepository: GeocodeRepository,
    private val googleApiKeyFallback: String
) : ResultUseCase<GetGoogleGeocode.Parameters, GoogleGeocodeResult.Geocode>() {

    override suspend fun execute(params: Parameters): Result<GoogleGeocodeResult.Geocode> {
        val country = configRepository.getCountry() ?: return Result.Error("missing country")
        val googleKey = country.autocompleteInfo?.googleAutocomplete?.key
        // Null parts are dropped. Street "Main St 1", postcode "12345" and city "Town" give "Main
        // St 1, 12345 Town", and with no street only "12345 Town" is sent. The inner join is never
        // null, so a street alone gives "Main St 1, ".
        val address = listOfNotNull(params.street, listOfNotNull(params.postcode, params.city).joinToString(" "))
            .joinToString(", ")
        // A missing key, or the key "0", selects googleApiKeyFallback.
        val response = geocodeRepository.get(
            GeocodeParams(
                if (googleKey == null || googleKey == "0") googleApiKeyFallback else googleKey,
                address,
                configRepository.getCurrentLanguage().iso
            )
        )
        // Any further results are ignored. An empty list, null results and a failed request all
        // lead to the same error.
        return response.successBody?.results?.firstOrNull()?.let { Result.Success(it) }
            ?: Result.Error("no geocode result", response.requestError)
    }

    data class Parameters(val street: String?, val postcode: String?, val city: String?)
}
