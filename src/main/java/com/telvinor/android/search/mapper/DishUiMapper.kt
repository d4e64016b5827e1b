/*
 * Turns dish domain models into dish card UI models one-to-one. Numeric fields become text through
 * plain toString, and the favorite and new flags are always false. Each card also gets a list of
 * info entries built by mapAdditionalInfo.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.domain.search.models.DishDomainModel
import com.telvinor.android.search.R
import com.telvinor.android.search.model.AdditionalInfo
import com.telvinor.android.search.model.DishUiModel
import javax.inject.Inject

class DishUiMapper @Inject constructor() {

    /**
     * The output has the same size and order as the input, and an empty list maps to an empty
     * list.
     */
    fun mapToUi(dishes: List<DishDomainModel>): List<DishUiModel> {
        return dishes.map { dish ->
            DishUiModel(
                id = dish.id,
                dishName = dish.name,
                restaurantName = dish.restaurantName,
                price = dish.price.toString(), // TODO: Price formatting
                logoUrl = dish.imageUrl,
                restaurantRating = dish.restaurantRating.toString(),
                restaurantTotalRatings = dish.restaurantRatingCount.toString(),
                isFavorite = false, // TODO: Map favorites
                isNew = false,
                additionalInfo = mapAdditionalInfo(dish)
            )
        }
    }

    /**
     * Builds entries in a fixed order: delivery time, delivery fee and minimum order with indices
     * 0 to 2, then distance and address with indices 0 and 1. Index values therefore repeat: a
     * dish with a distance yields 0, 1, 2, 0, 1.
     */
    private fun mapAdditionalInfo(dish: DishDomainModel): List<AdditionalInfo> {
        // The distance entry is added only when distanceMetres is non-null. Without it the list
        // has four entries, indexed 0, 1, 2, 1, and the address comes right after the minimum
        // order.
        return buildList {
            // TODO: Formatting
            add(
                AdditionalInfo(
                    index = 0,
                    text = dish.deliveryTime.toString(),
                    iconRes = R.drawable.ic_clock_white
                )
            )
            // TODO: Formatting
            add(
                AdditionalInfo(
                    index = 1,
                    text = dish.deliveryFee.toString(),
                    iconRes = R.drawable.ic_bike_white
                )
            )
            // TODO: Formatting
            add(
                AdditionalInfo(
                    index = 2,
                    text = dish.minimumOrder.toString(),
                    iconRes = R.drawable.ic_bag_white
                )
            )
            // TODO: Formatting
            dish.distanceMetres?.let { distance ->
                add(
                    AdditionalInfo(
                        index = 0,
                        text = distance.toString(),
                        iconRes = R.drawable.ic_arrow_white
                    )
                )
            }
            // Address
            add(
                AdditionalInfo(
                    index = 1,
                    text = dish.restaurantAddress,
                    iconRes = R.drawable.ic_marker_white
                )
            )
        }
    }
}
