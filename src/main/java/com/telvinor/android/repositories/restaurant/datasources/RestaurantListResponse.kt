package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListBannerMessage

/**
 * The restaurant list of a search: where it was found, the restaurants, the subareas to choose
 * from when the area is split, and a banner.
 */
data class RestaurantListResponse(
    val searchedLocation: RestaurantListAddress?,
    val restaurantsList: RestaurantList?,
    val subareas: List<RestaurantListSubArea>?,
    val bannerMessage: RestaurantListBannerMessage?
)
