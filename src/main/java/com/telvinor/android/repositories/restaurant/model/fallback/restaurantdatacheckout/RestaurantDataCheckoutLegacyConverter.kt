/*
 * Converts a legacy checkout restaurant record into the Restaurant model. Delivery and pickup
 * times, with their exception times, are gathered into one Availability. The remaining fields are
 * copied across by name. Opening status is then set on the new object through updateOpeningStatus.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.time.Availability

import javax.inject.Inject

class RestaurantDataCheckoutLegacyConverter @Inject constructor() {

    fun convertRestaurant(restaurantLegacy: RestaurantDataCheckoutLegacy): Restaurant {
        // The arguments are positional, in the order delivery, pickup, delivery exceptions, pickup
        // exceptions; swapping any two would mix the delivery and pickup schedules.
        val availability = Availability(
            restaurantLegacy.deliveryTimes,
            restaurantLegacy.pickupTimes,
            restaurantLegacy.deliveryExceptionTimes,
            restaurantLegacy.pickupExceptionTimes
        )
        return Restaurant(
            id = restaurantLegacy.id,
            orderMode = restaurantLegacy.orderMode,
            name = restaurantLegacy.name,
            franchise = restaurantLegacy.franchise,
            restaurantInfo = restaurantLegacy.restaurantInfo,
            rating = restaurantLegacy.rating,
            ratingCount = restaurantLegacy.ratingCount,
            address = restaurantLegacy.address,
            logoImageUrl = restaurantLegacy.logoImageUrl,
            headerImageUrl = restaurantLegacy.headerImageUrl,
            deliveryAreas = restaurantLegacy.deliveryAreas,
            availability = availability,
            paymentMethods = restaurantLegacy.paymentMethods,
            allowsTipping = restaurantLegacy.allowsTipping,
            polygonStatus = restaurantLegacy.polygonStatus,
            distance = restaurantLegacy.distance,
            hasFoodTracker = restaurantLegacy.hasFoodTracker,
            isOnline = restaurantLegacy.isOnline,
            tipDistributionPolicy = restaurantLegacy.tipDistributionPolicy,
            isProductNoteEnabled = restaurantLegacy.isProductNoteEnabled,
            smileyId = restaurantLegacy.smileyId
        ).apply {
            // apply runs on the constructed Restaurant and returns that same instance, so the
            // caller gets it with both delivery and pickup opening status already set.
            updateOpeningStatus(
                deliveryOpeningStatus = restaurantLegacy.deliveryOpeningStatus,
                pickupOpeningStatus = restaurantLegacy.pickupOpeningStatus
            )
        }
    }
}
