package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.RestaurantApiModel
import com.telvinor.android.data.search.model.SearchedRestaurantDataModel
import javax.inject.Inject

/**
 * Builds restaurant search results. Cuisine conversion is handed to CuisineApiMapper.
 */
class SearchedRestaurantApiMapper @Inject constructor(
    private val cuisineApiMapper: CuisineApiMapper
) {
    /**
     * Cuisine types are mapped one by one, keeping their order, so an empty list stays empty.
     * isOpenForPreorder becomes shippingInfoIsOpenForPreOrder with different casing. Supports
     * flags come over as discounts and stamp cards only.
     */
    fun mapToData(restaurantSearchApiModel: RestaurantApiModel) = SearchedRestaurantDataModel(
        address = restaurantSearchApiModel.address,
        branchName = restaurantSearchApiModel.branchName,
        cuisineTypes = restaurantSearchApiModel.cuisineTypes.map { cuisineApiMapper.mapToData(it) },
        id = restaurantSearchApiModel.id,
        logoUrl = restaurantSearchApiModel.logoUrl,
        name = restaurantSearchApiModel.name,
        primarySlug = restaurantSearchApiModel.primarySlug,
        ratingScore = restaurantSearchApiModel.rating.score,
        ratingVotes = restaurantSearchApiModel.rating.votes,
        shippingInfoDeliveryFeeDefault = restaurantSearchApiModel.shippingInfoDetails.deliveryFeeDefault,
        shippingInfoDistanceQuantity = restaurantSearchApiModel.shippingInfoDetails.distance.quantity,
        shippingInfoDuration = restaurantSearchApiModel.shippingInfoDetails.duration,
        shippingInfoIsOpenForOrder = restaurantSearchApiModel.shippingInfoDetails.isOpenForOrder,
        shippingInfoIsOpenForPreOrder = restaurantSearchApiModel.shippingInfoDetails.isOpenForPreorder,
        shippingInfoMinOrderValue = restaurantSearchApiModel.shippingInfoDetails.minOrderValue,
        shippingInfoNextOpeningHour = restaurantSearchApiModel.shippingInfoDetails.nextOpeningHour,
        supportsDiscounts = restaurantSearchApiModel.supports.discounts,
        supportsStampCards = restaurantSearchApiModel.supports.stampCards
    )
}
