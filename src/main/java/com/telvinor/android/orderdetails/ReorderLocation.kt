/*
 * Picks the place the restaurant list searches when an order is placed again, and hands the
 * dine-in case to a private helper that checks how far away the customer is. findReorderLocation
 * branches once on the order mode. Only the dine-in branch and the fallback branch call
 * getRestaurant, so a delivery order never loads the restaurant. findDineInLocation returns null
 * at the first missing piece: the restaurant's latitude or longitude, a successful current
 * location, or a successful maximum distance.
 */
package com.telvinor.android.orderdetails

import android.location.Location
import com.telvinor.android.core.dinein.GetDineInMaxDistance
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.util.Result

/**
 * Where the restaurant list looks for the restaurant of an order placed again: the delivery
 * address of a delivery order; for dine-in the customer, who must be within the country's dine-in
 * distance of the restaurant; else the restaurant itself. Null when there is no such place.
 */
internal suspend fun findReorderLocation(
    orderDetails: OrderDetails,
    countryIso: String,
    locationProvider: UserLocationProvider,
    getDineInMaxDistance: GetDineInMaxDistance,
    getRestaurant: suspend () -> Restaurant?
): RestaurantListLocation? = when (orderDetails.orderMode) {
    // The street line already holds the house number, so houseNumber is passed as null. A null
    // result from the formatter becomes an empty string, while an absent postcode stays null. A
    // delivery order with no address yields null.
    OrderMode.DELIVERY -> orderDetails.deliveryAddress?.let { address ->
        PostcodeRestaurantListLocation(
            formattedAddress = AddressFormatter()(
                streetName = address.streetNameAndHouseNumber.text,
                houseNumber = null,
                postcode = address.postcode?.text,
                city = address.city.text,
                countryIso = countryIso
            ).orEmpty(),
            postcode = address.postcode?.text
        )
    }
    OrderMode.DINE_IN -> getRestaurant()?.let { restaurant ->
        findDineInLocation(restaurant, locationProvider, getDineInMaxDistance)
    }
    else -> getRestaurant()?.let { restaurant ->
        val latitude = restaurant.address.latitude
        val longitude = restaurant.address.longitude
        val formattedAddress = restaurant.getFormattedAddress(shouldUppercase = false)
        // Coordinates are used only when both are present; with either one missing, the search
        // falls back to the restaurant's formatted address and postcode.
        if (latitude != null && longitude != null) {
            LatLonRestaurantListLocation(formattedAddress, restaurant.address.postcode, latitude, longitude)
        } else {
            PostcodeRestaurantListLocation(formattedAddress, restaurant.address.postcode)
        }
    }
}

private suspend fun findDineInLocation(
    restaurant: Restaurant,
    locationProvider: UserLocationProvider,
    getDineInMaxDistance: GetDineInMaxDistance
): RestaurantListLocation? {
    val restaurantLatitude = restaurant.address.latitude ?: return null
    val restaurantLongitude = restaurant.address.longitude ?: return null
    // Any location result other than UserLocationSuccess ends the dine-in lookup with null, just
    // as a non-success maximum distance does on the next line.
    val userLocation = (locationProvider.getCurrentLocation() as? UserLocationSuccess)?.location ?: return null
    val maxDistance = (getDineInMaxDistance.execute() as? Result.Success)?.value ?: return null
    // Location.distanceBetween writes the distance in metres into the first element of this array.
    val distance = FloatArray(1)
    Location.distanceBetween(
        userLocation.latitude, userLocation.longitude, restaurantLatitude, restaurantLongitude, distance
    )
    // The comparison is strict, so a customer exactly at the limit still qualifies: with a maximum
    // of 50, a distance of 50.0 passes and 50.1 returns null.
    if (distance[0] > maxDistance) return null
    // The search is centred on the customer's coordinates rather than the restaurant's, while the
    // address text and postcode are the restaurant's.
    return LatLonRestaurantListLocation(
        restaurant.getFormattedAddress(shouldUppercase = false),
        restaurant.address.postcode,
        userLocation.latitude,
        userLocation.longitude
    )
}
