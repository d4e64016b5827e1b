/*
 * Converts one dish search result from its data model to the domain model. The class is injectable
 * and has no dependencies.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.DishDataModel
import com.telvinor.android.domain.search.models.DishDomainModel
import com.telvinor.android.domain.search.models.temporary.TempCountryDomainModel
import javax.inject.Inject

class DishDataMapper @Inject constructor() {

    /**
     * run makes the input the receiver, so each right-hand name reads the input's property of the
     * same name.
     */
    fun mapToDomain(dishDataModel: DishDataModel): DishDomainModel {
        // Kotlin allows the unnamed last argument only if every argument is in its declared
        // position. Reordering the named arguments above, or giving the domain constructor a
        // different parameter order, therefore stops this from compiling rather than silently
        // moving a value.
        return dishDataModel.run {

            // Every field keeps its name. The last, positional argument is always Germany,
            // whatever the input.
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
                nextOpeningHour = nextOpeningHour,
                primarySlug = primarySlug,
                restaurantRating = restaurantRating,
                restaurantRatingCount = restaurantRatingCount,
                distanceMetres = distanceMetres,
                deliveryTime = deliveryTime,
                openingTime = openingTime,
                deliveryFee = deliveryFee,
                minimumOrder = minimumOrder,
                TempCountryDomainModel.Germany,
            )
        }
    }
}
