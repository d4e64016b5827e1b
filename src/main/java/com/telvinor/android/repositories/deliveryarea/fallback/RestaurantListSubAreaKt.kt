/*
 * Extension helpers over sub-area lists: resolve converts each response for baseId and drops those
 * whose own resolve returns null, and names lists names in order.
 */
@file:JvmName("RestaurantListSubAreaKt")

package com.telvinor.android.repositories.deliveryarea.fallback

fun List<RestaurantListSubAreaResponse>.resolve(baseId: String): List<RestaurantListSubArea> =
    mapNotNull { restaurantListSubAreaResponse ->
        restaurantListSubAreaResponse.resolve(baseId)
    }

val List<RestaurantListSubArea>.names: List<String>
    get() = map(RestaurantListSubArea::name)
