package com.telvinor.android.core.location

import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.util.Result
import kotlinx.coroutines.withContext

internal suspend fun AddressSearchViewModel.loadInitialLocation(useLocationServices: Boolean) {
    // Without a current country nothing is posted at all, not even noLocationSelected.
    val currentCountry = countryRepository.currentCountry ?: return
    var selectedInitialLocation = false
    var locationNotFound = false

    if (useLocationServices) {
        val location = locationProvider.getCurrentLocation()
        if (location is UserLocationSuccess) {
            val params = ReverseGeocodeParams(
                key = googleKey,
                lat = location.location.latitude,
                lng = location.location.longitude,
                language = configRepository.currentLanguage.iso,
                countryCode = currentCountry.countryInternalCode
            )
            val reverseGeocodeResult = reverseGeocodeRepository.get(countryList, params)
            withContext(dispatchers.main) {
                when (reverseGeocodeResult) {
                    is Result.Success -> {
                        reverseGeocodeResult.value?.let { response ->
                            val line1 =
                                response.addressComponents.firstOrNull { addressComponent -> addressComponent.types.contains(ROUTE) }
                                    ?.longName.orEmpty()
                            val line2 =
                                response.addressComponents.firstOrNull { addressComponent -> addressComponent.types.contains(LOCALITY) }
                                    ?.longName.orEmpty()
                            val reverseGeocodedAddressId =
                                response.addressComponents.firstOrNull { addressComponent ->
                                    addressComponent.types.contains(STREET_NUMBER)
                                }?.longName.orEmpty()
                            // Route, locality and street number each fall back to an empty string
                            // when absent. State and zip code are always left empty.
                            mutable(selectedLocation).postValue(
                                LocationHistoryNominatim(
                                    UserAddressNominatim(
                                        country = currentCountry.isoCode,
                                        line1 = line1,
                                        line2 = line2,
                                        stateCode = "",
                                        zipCode = "",
                                        reverseGeocodedAddressId = reverseGeocodedAddressId
                                    ),
                                    latitude = response.location.latitude.toFloat(),
                                    longitude = response.location.longitude.toFloat()
                                )
                            )
                            selectedInitialLocation = true
                        } ?: run {
                            locationNotFound = true
                        }
                    }
                    is Result.Error -> {
                        locationNotFound = true
                    }
                }
            }
        } else if (location is LocationPermissionRequired) {
            locationPermissionRequired()
            // A missing permission ends the load without posting selectedLocation or
            // noLocationSelected; the permission flow takes over.
            return
        }
    }

    // A missing or failed reverse geocode skips both the last selection and the saved history, so
    // the screen reports no location (the flag is always true here).
    if (locationNotFound) {
        mutable(noLocationSelected).postValue(!selectedInitialLocation)
        return
    }

    // lastSelectedLocation does not count as an initial selection, so noLocationSelected stays
    // true unless a saved history entry is found below. That entry is posted afterwards and so
    // takes precedence.
    withContext(dispatchers.main) {
        lastSelectedLocation?.let {
            mutable(selectedLocation).postValue(it)
        }
    }

    locationHistoryRepository.getSuspending(currentCountry.isoCode, 1)?.let {
        // Only exactly one returned entry is used; an empty list or several entries are ignored.
        it.singleOrNull()?.let { savedLocation ->
            withContext(dispatchers.main) {
                mutable(selectedLocation).postValue(savedLocation)
                selectedInitialLocation = true
            }
        }
    }

    mutable(noLocationSelected).postValue(!selectedInitialLocation)
}
