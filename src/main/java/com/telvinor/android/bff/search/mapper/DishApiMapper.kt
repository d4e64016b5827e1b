package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.DishApiModel
import com.telvinor.android.data.search.model.DishDataModel
import javax.inject.Inject

/**
 * Turns one dish search result into a flat data model, including its nested restaurant, rating and
 * shipping details.
 */
class DishApiMapper @Inject constructor() {

    /**
     * Values are copied as they are, with no conversion. The integer price keeps the API's units.
     * Only quantity is read from distance. imageUrl becomes baseImage, and isAvailableForPreOrder
     * becomes isPreOrder.
     */
    fun mapToData(dishSearchApiModel: DishApiModel) = DishDataModel(
        id = dishSearchApiModel.id,
        baseImage = dishSearchApiModel.imageUrl,
        isAvailable = dishSearchApiModel.isAvailable,
        isPreOrder = dishSearchApiModel.isAvailableForPreOrder,
        name = dishSearchApiModel.name,
        nextAvailableHour = dishSearchApiModel.nextAvailableHour,
        price = dishSearchApiModel.price,
        restaurantAddress = dishSearchApiModel.restaurant.address,
        restaurantBranchName = dishSearchApiModel.restaurant.branchName,
        restaurantId = dishSearchApiModel.restaurant.id,
        restaurantName = dishSearchApiModel.restaurant.name,
        restaurantNextOpeningHour = dishSearchApiModel.restaurant.nextOpeningHour,
        restaurantPrimarySlug = dishSearchApiModel.restaurant.primarySlug,
        restaurantRatingScore = dishSearchApiModel.restaurant.rating.score,
        restaurantRatingVotes = dishSearchApiModel.restaurant.rating.votes,
        restaurantShippingInfoDistanceQuantity = dishSearchApiModel.restaurant.shippingInfoDetails.distance.quantity,
        restaurantShippingInfoDuration = dishSearchApiModel.restaurant.shippingInfoDetails.duration,
        restaurantShippingInfoNextOpeningHour = dishSearchApiModel.restaurant.shippingInfoDetails.nextOpeningHour,
        restaurantShippingInfoDeliveryFeeDefault = dishSearchApiModel.restaurant.shippingInfoDetails.deliveryFeeDefault,
        restaurantShippingInfoMinOrderValue = dishSearchApiModel.restaurant.shippingInfoDetails.minOrderValue
    )
}
