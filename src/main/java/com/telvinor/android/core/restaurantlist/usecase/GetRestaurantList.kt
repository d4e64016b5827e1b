/*
 * Loads the restaurant list for a searched location, saves the delivery location it resolves to,
 * and adds favorite and dine-in data to each restaurant. execute reads the country from config,
 * fetches favorites and the list, and, when restaurants came back, builds a SelectedLocation from
 * the request type and the country's rules and stores it. Distances are computed only when dine-in
 * is enabled both remotely and in the country config, using the last known or a freshly requested
 * device location. It then fills in a missing city on the prefill address and wraps everything in
 * a RestaurantListResult.
 */
package com.telvinor.android.core.restaurantlist.usecase

import android.location.Location
import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.localfeaturetoggle.FeatureFlag
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient
import com.telvinor.android.optimizely.feature.DineIn
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.location.model.GoogleNominatim
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetRestaurantList @Inject constructor(
    private val configRepository: ConfigRepository,
    private val restaurantListRepository: RestaurantListRepository,
    private val favoriteRepository: FavoriteRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val featureFlagClient: FeatureFlagClient,
    private val remoteFeatureManager: FeatureManager,
    private val locationProvider: UserLocationProvider,
    private val domainConstants: DomainConstants
) : ResultUseCase<RestaurantListLocation, RestaurantListResult>() {

    override suspend fun execute(params: RestaurantListLocation): Result<RestaurantListResult> {
        // Without a country nothing else can run, so this fails before any repository is called.
        val country = configRepository.country ?: return Result.Error("missing country")
        val locale = configRepository.currentLanguage
        val favorites = favoriteRepository.get(country.countryInternalCode)
        val favoriteIds = favorites.map { it.id }
        val parameters = RestaurantListParameters(params, country, locale)
        // The list is always requested with the REFRESH cache policy.
        val result = restaurantListRepository.get(
            parameters,
            CachePolicy(CachePolicy.Type.REFRESH)
        )
        // A failed fetch returns the repository's request error with no message of its own.
        val data = result.successBody ?: return Result.Error(null, result.requestError)

        // A location is stored only when at least one restaurant came back; for a null or empty
        // list, the stored selection is left untouched.
        if (!data.restaurantsList.isNullOrEmpty()) {
            // A non-empty list without a delivery area id fails here, so nothing is stored and no
            // items are built.
            val deliveryAreaId = data.searchedLocation?.deliveryAreaId
                ?: return Result.Error("No delivery area")
            // The place reference is set only for Google nominatims; for any other kind it is
            // null.
            val googlePlaceReference =
                (params.nominatim as? GoogleNominatim)?.googlePlaceReference
            // The first matching branch wins. A subarea request is always stored as a Subarea,
            // even in polygon-only countries. Polygon-only countries need coordinates. Other
            // countries need a delivery area id that matches the lenient postcode regex. Anything
            // else returns an error.
            val selectedLocation = when {
                params is SubareaRestaurantListLocation -> SelectedLocation.Subarea(
                    deliveryAreaId,
                    params.deliveryAreaName,
                    params.parentAreaId,
                    params.postcode
                )

                country.isPolygonOnly -> {
                    val lat = params.latitude
                    val lng = params.longitude
                    if (lat != null && lng != null) {
                        SelectedLocation.District(
                            deliveryAreaId,
                            lat,
                            lng,
                            params.formattedAddress,
                            googlePlaceReference,
                            params.postcode
                        )
                    } else {
                        // A null here falls through to the elvis return, so a polygon-only search
                        // without latitude or longitude fails with "Coordinates are required".
                        null
                    }
                        ?: return Result.Error("Coordinates are required")
                }

                // The regex checks the delivery area id from the response, not the postcode from
                // the request.
                country.lenientPostcodeRegex.matches(deliveryAreaId) -> {
                    SelectedLocation.Postcode(
                        deliveryAreaId,
                        params.latitude,
                        params.longitude,
                        params.formattedAddress,
                        googlePlaceReference,
                        params.postcode
                    )
                }

                else -> return Result.Error("Unable to select location")
            }
            selectedLocationRepository.setSelectedLocation(selectedLocation)
        }

        // The same remote DineIn feature is read again below for the maximum distance.
        val isDineInEnabledRemotely =
            remoteFeatureManager.get(DineIn(configRepository.country?.isoCode.orEmpty())).value
        val isDineInEnabledInConfig = country.pickupEnabled
        val isDineInEnabled = isDineInEnabledRemotely && isDineInEnabledInConfig
        val currentLocation =
            if (isDineInEnabledRemotely && isDineInEnabledInConfig) {
                // The cached location is preferred. A fresh lookup happens only when there is
                // none, and any result other than success gives null, which makes every distance
                // Int.MAX_VALUE.
                locationProvider.lastSuccessfulLocation ?: when (val result =
                    locationProvider.getCurrentLocation()) {
                    is UserLocationSuccess -> result.location
                    else -> null
                }
            } else {
                null
            }

        // When this local flag is on, every restaurant is treated as supporting dine-in.
        val dineInForceSupportedByAllRestaurants =
            featureFlagClient[FeatureFlag.ForceDineInSupportedByAllRestaurants]
        // If the remote variable is absent, the domain constant's fallback distance is used.
        val dineInMaxDistanceMetres = remoteFeatureManager.getVariable(
            DineIn(configRepository.country?.isoCode.orEmpty()),
            domainConstants.dineInMaxDistanceMetresFallback
        ).value
        // A null restaurantsList gives a null list in the result rather than an empty one.
        val restaurantListItems = data.restaurantsList?.withCuisines(country.cuisines)?.map {
            if (isDineInEnabled) {
                val supportsDineIn = it.supportsDineIn || dineInForceSupportedByAllRestaurants
                val distanceMetres = if (supportsDineIn) {
                    getDineInDistanceToRestaurantMetres(it, currentLocation)
                } else {
                    // Int.MAX_VALUE is never less than the maximum, so restaurants without dine-in
                    // are never marked as within range.
                    Int.MAX_VALUE
                }
                // The range check is strict: with a 500 m maximum, 499 m is in range and 500 m is
                // not.
                it.copy(
                    isFavorite = favoriteIds.contains(it.id),
                    supportsDineIn = supportsDineIn,
                    dineInDistanceMetres = distanceMetres,
                    isDineInWithinRange = distanceMetres < dineInMaxDistanceMetres
                )
            } else {
                // With dine-in off, only the favorite flag changes, and the dine-in fields keep
                // the values the item already had.
                it.copy(isFavorite = favoriteIds.contains(it.id))
            }
        }

        val prefillAddress = prefillAddressRepository.getPrefillAddress()
        if (prefillAddress != null) {
            // An existing city is never overwritten. If the search has no city, the address is
            // saved again with a null city.
            if (prefillAddress.city == null) {
                prefillAddressRepository.setPrefillAddress(prefillAddress.copy(city = data.searchedLocation?.city?.capitalize()))
            }
        }

        return Result.Success(
            RestaurantListResult(
                location = data.searchedLocation,
                list = restaurantListItems?.toRestaurantList(),
                subAreas = data.subareas?.map {
                    // The parent area id of a subarea becomes the delivery area id derived from it.
                    it.copy(parentAreaId = country.postcodeToDeliveryAreaId(it.parentAreaId))
                },
                bannerMessage = data.bannerMessage,
                emergencyMessage = result.emergencyMessage
            )
        )
    }

    data class Parameters(
        val location: RestaurantListLocation,
        val subareaBaseDeliveryAreaId: String? = null
    )

    /**
     * Returns the straight-line distance in metres from the restaurant's address to the device
     * location. It falls back to Int.MAX_VALUE when pickup is not OPEN or a coordinate is missing,
     * which keeps the restaurant out of dine-in range.
     */
    private fun getDineInDistanceToRestaurantMetres(
        restaurant: RestaurantListItem,
        lastLocation: Location?
    ): Int {
        val restaurantLatitude = restaurant.address.latitude
        val restaurantLongitude = restaurant.address.longitude
        return if (
            restaurant.pickupOpeningStatus == OpeningStatus.OPEN &&
            lastLocation != null &&
            restaurantLatitude != null &&
            restaurantLongitude != null
        ) {
            // The provider name is only a label. distanceTo returns a Float in metres, and toInt
            // truncates it, so 123.9 becomes 123.
            Location("manual").apply {
                latitude = restaurantLatitude
                longitude = restaurantLongitude
            }.distanceTo(lastLocation).toInt()
        } else {
            Int.MAX_VALUE
        }
    }
}
