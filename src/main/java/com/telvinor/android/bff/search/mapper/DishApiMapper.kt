/*
 * Turns one dish search result from the API shape into the flat DishDataModel used by the data
 * layer, lifting fields out of the nested restaurant, its rating and its shipping details. The
 * single method is a pure function of its argument, so its result depends only on the input and
 * call order does not matter. Two opening-hour values are kept apart: nextOpeningHour comes from
 * the restaurant itself, while openingTime comes from its shipping details.
 */
package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.DishApiModel
import com.telvinor.android.data.search.model.DishDataModel
import javax.inject.Inject

/**
 * Holds no state and takes no dependencies, so one injected instance can serve every call.
 */
class DishApiMapper @Inject constructor() {

    /**
     * Values are copied as they are, with no conversion. The integer price keeps the API's units.
     * Only quantity is read from distance, as distanceMetres.
     */
    fun mapToData(dishSearchApiModel: DishApiModel) = DishDataModel(
        id = dishSearchApiModel.id,
        imageUrl = dishSearchApiModel.imageUrl,
        isAvailable = dishSearchApiModel.isAvailable,
        isAvailableForPreOrder = dishSearchApiModel.isAvailableForPreOrder,
        name = dishSearchApiModel.name,
        nextAvailableHour = dishSearchApiModel.nextAvailableHour,
        price = dishSearchApiModel.price,
        restaurantAddress = dishSearchApiModel.restaurant.address,
        restaurantBranchName = dishSearchApiModel.restaurant.branchName,
        restaurantId = dishSearchApiModel.restaurant.id,
        restaurantName = dishSearchApiModel.restaurant.name,
        nextOpeningHour = dishSearchApiModel.restaurant.nextOpeningHour,
        primarySlug = dishSearchApiModel.restaurant.primarySlug,
        restaurantRating = dishSearchApiModel.restaurant.rating.score,
        restaurantRatingCount = dishSearchApiModel.restaurant.rating.votes,
        distanceMetres = dishSearchApiModel.restaurant.shippingInfoDetails.distance.quantity,
        deliveryTime = dishSearchApiModel.restaurant.shippingInfoDetails.duration,
        openingTime = dishSearchApiModel.restaurant.shippingInfoDetails.nextOpeningHour,
        deliveryFee = dishSearchApiModel.restaurant.shippingInfoDetails.deliveryFeeDefault,
        minimumOrder = dishSearchApiModel.restaurant.shippingInfoDetails.minOrderValue
    )
}
