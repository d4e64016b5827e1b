/*
 * Turns one raw order-history item into a domain order, first choosing a restaurant-list location
 * from the country's settings and the item's coordinates, delivery area or postcode. When the
 * input is null or no location can be derived, the result is a HistoryWrongOrder rather than an
 * exception. The address is formatted once and reused both inside the location and as the order's
 * streetAddress. After a location is found, the order mode chooses between a delivery order and a
 * pickup order.
 */
package com.telvinor.android.repositories.orderhistory.mapper

import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.country.isPolygonWithPostcode
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.orderhistory.model.HistoryDeliveryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryPickupOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryWrongOrder
import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult
import javax.inject.Inject

class OrderHistoryDataDomainMapper @Inject constructor(
    private val formatAddress: AddressFormatter
) {
    /**
     * The isOrderDineIn flag is passed only to pickup orders. The country decides which location
     * branch applies and how postcodes are converted.
     */
    fun mapToDomain(item: ApiOrderHistoryItemResult?, isOrderDineIn: Boolean, country: Country): HistoryOrder {
        if (item == null) return HistoryWrongOrder()

        // The formatter's result may be null, so each use below falls back to the delivery area
        // name or to "".
        val address = formatAddress(
            streetName = item.streetName,
            houseNumber = item.houseNumber,
            city = item.city,
            countryIso = country.isoCode
        )

        // The branches are tested in order and the first match wins, so a polygon-with-postcode
        // country never reaches the subarea or postcode checks below.
        val location: RestaurantListLocation = when {
            // For polygon-only countries, a location needs coordinates. Delivery orders use the
            // customer coordinates (clLat and clLng), and every other mode uses the restaurant
            // coordinates.
            country.isPolygonOnly && !country.isPolygonWithPostcode -> {
                when {
                    item.clLat != null && item.clLng != null && item.orderMode == OrderMode.DELIVERY -> {
                        LatLonRestaurantListLocation(
                            formattedAddress = address ?: "",
                            postcode = item.postCode ?: "",
                            lat = item.clLat!!,
                            lon = item.clLng!!
                        )
                    }
                    // Example: a PICKUP item with clLat and clLng set but no restaurant
                    // coordinates fails both checks and falls through to HistoryWrongOrder.
                    item.restaurantLatitude != null && item.restaurantLongitude != null && item.orderMode != OrderMode.DELIVERY -> {
                        LatLonRestaurantListLocation(
                            formattedAddress = address ?: "",
                            postcode = item.postCode ?: "",
                            lat = item.restaurantLatitude!!,
                            lon = item.restaurantLongitude!!
                        )
                    }
                    else -> {
                        // This returns from mapToDomain itself, not just from the when expression,
                        // so no order is built.
                        return HistoryWrongOrder()
                    }
                }
            }
            // This branch always yields a location, even when the postcode is missing (it becomes
            // "") and the coordinates are null.
            country.isPolygonWithPostcode -> {
                PostcodeRestaurantListLocation(
                    formattedAddress = address ?: item.deliveryAreaName ?: "",
                    postcode = country.postcodeToDeliveryAreaId(item.postCode ?: ""),
                    latitude = item.clLat,
                    longitude = item.clLng
                )
            }
            // A subarea location needs all three fields. Its parent area is derived from the
            // postcode through the country's conversion.
            item.deliveryAreaId != null && item.deliveryAreaName != null && item.postCode != null -> {
                SubareaRestaurantListLocation(
                    deliveryAreaId = item.deliveryAreaId!!,
                    deliveryAreaName = item.deliveryAreaName ?: "",
                    parentAreaId = country.postcodeToDeliveryAreaId(item.postCode!!)
                )
            }
            // As a last option, a postcode that matches the country's lenient pattern still gives
            // a location. Anything else falls into the else case and becomes HistoryWrongOrder.
            item.postCode != null && country.lenientPostcodeRegex.matches(item.postCode!!) -> {
                PostcodeRestaurantListLocation(
                    formattedAddress = address ?: item.deliveryAreaName ?: "",
                    postcode = country.postcodeToDeliveryAreaId(item.postCode!!),
                    latitude = item.clLat,
                    longitude = item.clLng
                )
            }
            else -> return HistoryWrongOrder()
        }

        // Both order types copy the same item fields. They differ only in type and in the dine-in
        // flag that pickup orders carry.
        return when (item.orderMode) {
            OrderMode.DELIVERY -> HistoryDeliveryOrder(
                id = item.id,
                orderNumber = item.orderNumber,
                date = item.date,
                price = item.price,
                foodTrackerUrl = item.foodTrackerUrl,
                addressId = item.addressId,
                deliveryAreaId = item.deliveryAreaId,
                deliveryAreaName = item.deliveryAreaName,
                postcode = item.postCode,
                restaurantId = item.restaurantId,
                restaurantName = item.restaurantName,
                restaurantLogoUrl = item.restaurantLogo,
                restaurantLatitude = item.restaurantLatitude,
                restaurantLongitude = item.restaurantLongitude,
                streetAddress = address ?: "",
                city = item.city,
                location = location
            )
            // Pickup orders record isOrderDineIn. Any mode other than DELIVERY or PICKUP throws an
            // IllegalStateException here.
            OrderMode.PICKUP -> HistoryPickupOrder(
                id = item.id,
                orderNumber = item.orderNumber,
                date = item.date,
                price = item.price,
                foodTrackerUrl = item.foodTrackerUrl,
                addressId = item.addressId,
                deliveryAreaId = item.deliveryAreaId,
                deliveryAreaName = item.deliveryAreaName,
                postcode = item.postCode,
                restaurantId = item.restaurantId,
                restaurantName = item.restaurantName,
                restaurantLogoUrl = item.restaurantLogo,
                restaurantLatitude = item.restaurantLatitude,
                restaurantLongitude = item.restaurantLongitude,
                streetAddress = address ?: "",
                city = item.city,
                location = location,
                isOrderDineIn = isOrderDineIn
            )
            else -> error("should not happen")
        }
    }
}
