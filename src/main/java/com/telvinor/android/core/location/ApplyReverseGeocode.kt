package com.telvinor.android.core.location

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.getMacroState
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userlocation.UserLocationResult
import java.util.Locale

/**
 * Applies a reverse geocode response. The result's country is matched against the supported
 * country list via `getMacroState(country, ...)`; a match posts a [UserLocationNominatim] to
 * [selectedLocation], otherwise [unsupportedCountry] is posted. A failed response posts
 * [unsupportedCountry] and its error to [requestError].
 *
 * Returns whether a supported location was selected.
 */
internal fun AddressSearchViewModel.applyReverseGeocode(
    reverseGeocodeResponse: RequestResponse<ReverseGeocodeResult>,
    country: Country,
    locationResult: UserLocationResult,
): Boolean {
    var locationSelected = false
    // Only a success body can select a location; the error branch below is checked separately.
    reverseGeocodeResponse.successBody?.let { result ->
        val macroState =
            result.country?.uppercase(Locale.getDefault())
                ?.let { isoCode ->
                    countryList?.find { it.isoCode.uppercase(Locale.getDefault()) == country.getMacroState(isoCode) }
                        ?.isoCode
                }

        // Null when the result has no country, countryList is null, or no isoCode matches
        // getMacroState's value case-insensitively.
        if (macroState != null) {
            locationSelected = true
            mutable(selectedLocation)
                .postValue(
                    UserLocationNominatim(
                        result.country ?: country.isoCode,
                        locationResult,
                        result,
                    ),
                )
        } else {
            unsupportedCountry.postValue(Unit)
        }
    }

    // Runs even if a body was handled above, so both branches may post.
    reverseGeocodeResponse.requestError?.let { requestError ->
        unsupportedCountry.postValue(Unit)
        this.requestError.postValue(requestError)
    }
    // True only when the body's country matched a supported country.
    return locationSelected
}
