/*
 * Toggle filter that, when on, keeps restaurants whose deliveryCostOrderAmount is exactly 0.0 and
 * puts the rest ahead of the existing otherItems; withValue builds a fresh instance with the given
 * value and selection.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class FreeDeliveryTransformation(
    override var currentValue: Boolean = false
) : ToggleTransformation() {

    /**
     * Unchecked returns the list unchanged.
     */
    override val transformation: (RestaurantList, Boolean) -> RestaurantList = free@{ r, value ->
        if (!value) return@free r
        val partition = r.restaurants.partition {
            // Exact equality, so 0.0 passes but 0.01 goes to otherItems.
            it.deliveryCostOrderAmount == 0.0
        }
        RestaurantList(
            restaurants = partition.first,
            otherItems = partition.second + r.otherItems
        )
    }

    override val id: Int = 7

    override val filterType: FilterType = FilterType.TOGGLE

    override fun withValue(
        value: Boolean,
        selected: Boolean
    ): RestaurantListTransformation<Boolean> = FreeDeliveryTransformation(value).apply {
        this.selected = selected
    }
}
