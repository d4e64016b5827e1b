/*
 * Bundles a location, a restaurant list, sub-areas, a banner message and an emergency message into
 * one immutable value.
 */
package com.telvinor.android.core.restaurantlist.usecase

import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListBannerMessage
import com.telvinor.android.repositories.service.EmergencyMessage

/**
 * Every field is nullable, so callers must handle each part being absent on its own; being a data
 * class, it also gets value equality and copy().
 */
data class RestaurantListResult(
    val location: RestaurantListAddress?,
    val list: RestaurantList?,
    val subAreas: List<RestaurantListSubArea>?,
    val bannerMessage: RestaurantListBannerMessage?,
    val emergencyMessage: EmergencyMessage?
)
