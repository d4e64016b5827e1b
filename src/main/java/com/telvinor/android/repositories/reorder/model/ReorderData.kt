/*
 * Groups a restaurant id, customer location, postcode, order mode and a products string; every
 * field is required and non-null.
 */
package com.telvinor.android.repositories.reorder.model

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation

data class ReorderData(
    val restaurantId: String,
    val customerLocation: RestaurantListLocation,
    val postcode: String,
    val orderMode: OrderMode,
    val products: String
)
