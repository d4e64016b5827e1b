/*
 * Filters a restaurant list down to restaurants that accept Sodexo when the checkbox is on, and
 * leaves the list unfiltered when it is off. withValue builds a new instance for the new value and
 * copies the selection flag and both counters across.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class SodexoFilterTransformation(override var currentValue: Boolean = false) :
    CheckboxTransformation() {

    override val transformation: ((RestaurantList, Boolean) -> RestaurantList) =
        { restaurantList: RestaurantList, value: Boolean ->
            restaurantList.filter { restaurantEntity ->
                if (value) {
                    restaurantEntity.acceptsSodexo == value
                } else {
                    // When unchecked, every restaurant passes.
                    true
                }
            }
        }

    override val id = 6

    override val filterType: FilterType
        get() = FilterType.DISCOUNTS_AND_SAVINGS

    override fun withValue(value: Boolean, selected: Boolean): RestaurantListTransformation<Boolean> {
        return SodexoFilterTransformation(value).also {
            it.selected = selected
            it.counter = counter
            it.openRestaurantCounter = openRestaurantCounter
        }
    }
}
