package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.DishDataModel
import com.telvinor.android.domain.search.models.DishDomainModel
import com.telvinor.android.domain.search.models.temporary.TempCountryDomainModel
import javax.inject.Inject

class DishDataMapper @Inject constructor() {

    fun mapToDomain(dishDataModel: DishDataModel): DishDomainModel {
        // run makes the data model the receiver, so every right-hand name reads from
        // dishDataModel.
        return dishDataModel.run {

            // Some fields change name: nextOpeningHour becomes restaurantOpeningTime, openingTime
            // becomes restaurantOpeningTimeToday, deliveryTime becomes restaurantDeliveryDuration.
            // The last, positional argument is always Germany, whatever the input.
            DishDomainModel(
                id = id,
                imageUrl = imageUrl,
                isAvailable = isAvailable,
                isAvailableForPreOrder = isAvailableForPreOrder,
                name = name,
                nextAvailableHour = nextAvailableHour,
                price = price,
                restaurantAddress = restaurantAddress,
                restaurantBranchName = restaurantBranchName,
                restaurantId = restaurantId,
                restaurantName = restaurantName,
                restaurantOpeningTime = nextOpeningHour,
                restaurantPrimarySlug = primarySlug,
                restaurantRating = restaurantRating,
                restaurantRatingCount = restaurantRatingCount,
                restaurantDistanceMetres = distanceMetres,
                restaurantDeliveryDuration = deliveryTime,
                restaurantOpeningTimeToday = openingTime,
                restaurantDeliveryFee = deliveryFee,
                restaurantMinimumOrder = minimumOrder,
                TempCountryDomainModel.Germany,
            )
        }
    }
}
