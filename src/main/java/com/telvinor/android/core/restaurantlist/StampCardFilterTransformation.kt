/*
 * Narrows a restaurant list to restaurants with a stamp card when the checkbox is checked, and
 * leaves the list unfiltered when it is unchecked. withValue creates a new instance for the given
 * value and copies the selection flag and both counters onto it.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class StampCardFilterTransformation(override var currentValue: Boolean = false) :
    CheckboxTransformation() {

    override val transformation: ((RestaurantList, Boolean) -> RestaurantList) =
        { restaurantList: RestaurantList, value: Boolean ->
            restaurantList.filter { restaurantEntity ->
                if (value) {
                    restaurantEntity.containsStampCard == value
                } else {
                    // When unchecked, no restaurant is removed.
                    true
                }
            }
        }

    override val id = 5

    override val filterType: FilterType
        get() = FilterType.DISCOUNTS_AND_SAVINGS

    override fun withValue(value: Boolean, selected: Boolean): RestaurantListTransformation<Boolean> {
        return StampCardFilterTransformation(value).also {
            it.selected = selected
            it.counter = counter
            it.openRestaurantCounter = openRestaurantCounter
        }
    }

}
