/*
 * Defines how a restaurant is turned into a TrackingRestaurant, and gives a shared default that
 * maps a numeric header image type to a readable label.
 */
package com.telvinor.android.repositories.tracking.restaurant

import com.telvinor.android.repositories.enums.OrderMode

interface TrackableRestaurant {

    /**
     * Only 0 to 5 are accepted. For example, 2 gives "2 - Own restaurant picture", while 6 or -1
     * throws IllegalArgumentException.
     */
    fun mapHeaderImageType(imageType: Int): String {
        return when (imageType) {
            0 -> "0 - Unknown photo type"
            1 -> "1 - Stock photo"
            2 -> "2 - Own restaurant picture"
            3 -> "3 - Restaurant picture professional"
            4 -> "4 - Restaurant chain picture"
            5 -> "5 - Random picture"
            else -> throw IllegalArgumentException("Invalid image Type")
        }
    }

    fun toTrackingRestaurant(orderMode: OrderMode, restaurantRank: Int, restaurantCount: Int, openRestaurantCount: Int): TrackingRestaurant
}
