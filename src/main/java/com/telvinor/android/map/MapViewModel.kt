/*
 * Turns MapArguments into LiveData for the map screen and requests a biking route through the
 * Routing directions library. init picks the API key and publishes the title, UI settings, padding
 * and location card. calculateRoute then either publishes the destination alone or starts an
 * asynchronous request whose listener publishes a Route on success. Failure, cancellation and a
 * missing origin all fall back to the destination-only position.
 */
package com.telvinor.android.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.directions.route.AbstractRouting
import com.directions.route.RouteException
import com.directions.route.Routing
import com.directions.route.RoutingListener
import com.google.android.gms.maps.model.LatLng
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import javax.inject.Inject

@Suppress("ConstructorParameterNaming")
class MapViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    internal val activityTitle: LiveData<String> = MutableLiveData()
    internal val mapUiSettings: LiveData<MapSettings> = MutableLiveData()
    internal val destinationOnlyPosition: LiveData<LatLng> = MutableLiveData()
    internal val route: LiveData<Route> = MutableLiveData()
    internal val mapBoundsPadding: LiveData<Int> = MutableLiveData()
    internal val locationCard: LiveData<LocationDetails> = MutableLiveData()

    /**
     * Set only in init, so calling calculateRoute with an origin before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleServicesApiKey: String

    fun init(args: MapArguments) {
        // The country config key wins; args.apiKey is used only when the country or any nested
        // field is null, or the key is the placeholder "0".
        val currentCountry = configRepository.countryLiveData.value
        val apiKey = currentCountry?.autocompleteInfo?.googleAutocomplete?.key?.takeIf { it != "0" } ?: args.apiKey

        googleServicesApiKey = apiKey

        activityTitle.mutable().value = args.title
        // Only the gesture flag comes from the arguments, so the compass, zoom controls and
        // my-location button stay off.
        mapUiSettings.mutable().value =
            MapSettings(allGesturesEnabled = args.allGesturesEnabled)
        mapBoundsPadding.mutable().value = args.boundsPadding
        locationCard.mutable().value = LocationDetails(args.addressName, args.addressStreet, args.addressPostcode)
    }

    fun calculateRoute(routeToRender: Route) {

        // With no origin there is nothing to route between, so no request is made.
        if (null == routeToRender.origin) {
            destinationOnlyPosition.mutable().value = routeToRender.destination
            return
        }

        // The key chosen in init authorises the request, and the listener's callbacks write back
        // into this view model's LiveData.
        Routing.Builder()
            .waypoints(routeToRender.origin, routeToRender.destination)
            .key(googleServicesApiKey)
            .travelMode(AbstractRouting.TravelMode.BIKING)
            .withListener(object : RoutingListener {
                override fun onRoutingFailure(e: RouteException) {
                    destinationOnlyPosition.mutable().value = routeToRender.destination
                }

                override fun onRoutingStart() {}

                override fun onRoutingSuccess(arrayList: ArrayList<com.directions.route.Route>, shortestRouteIndex: Int) {
                    // An empty result publishes nothing; otherwise the first route's distance text
                    // and points are kept alongside the requested origin and destination.
                    if (arrayList.size > 0) {
                        route.mutable().value =
                            Route(routeToRender.origin, routeToRender.destination, arrayList[0].distanceText, arrayList[0].points)
                    }
                }

                override fun onRoutingCancelled() {
                    destinationOnlyPosition.mutable().value = routeToRender.destination
                }
            }).build()
            .execute()
    }
}
