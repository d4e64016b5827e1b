/*
 * Publishes the user's location for the address search in three stages through
 * userLocationNominatim. First it publishes the selected country alone, then the raw location
 * result, then, after a successful reverse geocode, the full record. Each update is made on the
 * main dispatcher, while the location lookup and geocode run on the caller's context.
 */
package com.telvinor.android.core.location

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import kotlinx.coroutines.withContext

internal suspend fun AddressSearchViewModel.updateUserLocationCoroutine(country: Country) {
    withContext(dispatchers.main) {
        mutable(userLocationNominatim).value = UserLocationNominatim(country.isoCode, null, null)
    }

    // Observers already hold a country-only value while this lookup runs.
    val userLocation = locationProvider.getCurrentLocation()
    withContext(dispatchers.main) {
        mutable(userLocationNominatim).value = UserLocationNominatim(country.isoCode, userLocation, null)
    }

    // A failed lookup stops here, so the last published value keeps the failed result and no
    // geocode data.
    if (userLocation !is UserLocationSuccess) return

    val result = reverseGeocodeRepository.get(
        countryList,
        ReverseGeocodeParams(
            getGoogleKey(),
            userLocation.location.latitude,
            userLocation.location.longitude,
            configRepository.getCurrentLanguage().iso,
            country.countryInternalCode
        )
    )

    withContext(dispatchers.main) {
        result.successBody?.let { reverseGeocodeResult ->
            // Falls back to the selected country when the geocoder reports none
            mutable(userLocationNominatim).value = UserLocationNominatim(
                reverseGeocodeResult.country ?: country.isoCode,
                userLocation,
                reverseGeocodeResult
            )
        }
        // Runs apart from the success branch, so a result with both a body and an error updates
        // both streams.
        result.requestError?.let { requestError.postValue(it) }
    }
}
