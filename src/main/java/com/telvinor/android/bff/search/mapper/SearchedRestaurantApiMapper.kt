/*
 * Converts one restaurant search result from the API shape into SearchedRestaurantDataModel,
 * flattening the nested rating, shipping details and supports flags into top-level fields. Cuisine
 * entries are the only part handed to another mapper; every other value is read straight from the
 * argument. Rating score and vote count become rating and ratingCount.
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.RestaurantApiModel
import com.telvinor.android.data.search.model.SearchedRestaurantDataModel
import javax.inject.Inject

/**
 * The cuisine mapper is the only dependency and is called once per cuisine entry; this class keeps
 * no state of its own, so output depends only on the argument and that mapper.
 */
class SearchedRestaurantApiMapper @Inject constructor(
    private val cuisineApiMapper: CuisineApiMapper
) {
    /**
     * Cuisine types are mapped one by one, keeping their order, so an empty list stays empty.
     * Supports flags come over as discounts and stamp cards only.
     */
    fun mapToData(restaurantSearchApiModel: RestaurantApiModel) = SearchedRestaurantDataModel(
        address = restaurantSearchApiModel.address,
        branchName = restaurantSearchApiModel.branchName,
        cuisineTypes = restaurantSearchApiModel.cuisineTypes.map { cuisineApiMapper.mapToData(it) },
        id = restaurantSearchApiModel.id,
        logoUrl = restaurantSearchApiModel.logoUrl,
        name = restaurantSearchApiModel.name,
        primarySlug = restaurantSearchApiModel.primarySlug,
        rating = restaurantSearchApiModel.rating.score,
        ratingCount = restaurantSearchApiModel.rating.votes,
        deliveryFeeDefault = restaurantSearchApiModel.shippingInfoDetails.deliveryFeeDefault,
        distanceMetres = restaurantSearchApiModel.shippingInfoDetails.distance.quantity,
        duration = restaurantSearchApiModel.shippingInfoDetails.duration,
        isOpenForOrder = restaurantSearchApiModel.shippingInfoDetails.isOpenForOrder,
        isOpenForPreorder = restaurantSearchApiModel.shippingInfoDetails.isOpenForPreorder,
        minOrderValue = restaurantSearchApiModel.shippingInfoDetails.minOrderValue,
        nextOpeningHour = restaurantSearchApiModel.shippingInfoDetails.nextOpeningHour,
        supportsDiscounts = restaurantSearchApiModel.supports.discounts,
        supportsStampCards = restaurantSearchApiModel.supports.stampCards
    )
}
