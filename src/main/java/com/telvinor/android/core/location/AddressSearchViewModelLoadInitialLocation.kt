/*
 * Chooses the starting location for the address search. With location services on, it
 * reverse-geocodes the device position and may select that address. If location permission is
 * missing, it calls locationPermissionRequired and stops. Otherwise it falls back first to the
 * last selected location, then to a saved history entry for the current country. Every path after
 * the country check except the permission one ends by posting noLocationSelected.
 */
package com.telvinor.android.core.location

import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import kotlinx.coroutines.withContext

internal suspend fun AddressSearchViewModel.loadInitialLocationCoroutine(useLocationServices: Boolean) {
    // Without a current country the function returns before posting anything, including
    // noLocationSelected.
    val currentCountry = countryRepository.currentCountry ?: return
    var selectedInitialLocation = false
    var locationNotFound = false

    if (useLocationServices) {
        val location = locationProvider.getCurrentLocation()
        if (location is UserLocationSuccess) {
            val params = ReverseGeocodeParams(
                key = getGoogleKey(),
                lat = location.location.latitude,
                lng = location.location.longitude,
                language = configRepository.currentLanguage.iso,
                countryCode = currentCountry.countryInternalCode
            )
            val reverseGeocodeResult = reverseGeocodeRepository.get(countryList, params)
            withContext(dispatchers.main) {
                // The found address becomes the selection when its country is served; otherwise the
                // country choice is offered.
                selectedInitialLocation = applyReverseGeocode(reverseGeocodeResult, currentCountry, location)
                // A missing success body marks the lookup as failed, so the next check posts
                // noLocationSelected and skips both fallbacks.
                locationNotFound = reverseGeocodeResult.successBody == null
            }
        } else if (location is LocationPermissionRequired) {
            locationPermissionRequired()
            return
        }
    }

    if (locationNotFound) {
        mutable(noLocationSelected).postValue(!selectedInitialLocation)
        return
    }

    if (selectedInitialLocation) {
        mutable(noLocationSelected).postValue(false)
        return
    }

    // Posting lastSelectedLocation does not set selectedInitialLocation, so noLocationSelected
    // stays true unless history supplies an entry.
    withContext(dispatchers.main) {
        lastSelectedLocation?.let {
            mutable(selectedLocation).postValue(it)
        }
    }

    locationHistoryRepository.getSuspending(currentCountry.isoCode, 1)?.let {
        // History is used only when the list holds exactly one entry; an empty or longer list
        // leaves the flag false.
        it.singleOrNull()?.let { savedLocation ->
            withContext(dispatchers.main) {
                mutable(selectedLocation).postValue(savedLocation)
                selectedInitialLocation = true
            }
        }
    }

    mutable(noLocationSelected).postValue(!selectedInitialLocation)
}
