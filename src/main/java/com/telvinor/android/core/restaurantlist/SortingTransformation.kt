package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantList

class SortingTransformation(
    override val options: List<SortingValue>,
    override var currentValue: SortingValue = options[0],
) : SpinnerTransformation<SortingValue>() {

    override val transformation: ((RestaurantList, SortingValue) -> RestaurantList) =
        { restaurantList: RestaurantList, value: SortingValue ->
            when (value) {
                // DEFAULT and RECOMMENDED both return the list in its incoming order.
                SortingValue.DEFAULT -> restaurantList
                SortingValue.AZ -> restaurantList.sortedBy { it.name }
                SortingValue.ZA -> restaurantList.sortedByDescending { it.name }
                SortingValue.BEST_PRICES -> restaurantList.sortedBy { it.deliveryCosts }
                // A null starRating ranks lowest, so unrated restaurants end up last.
                SortingValue.BEST_RATINGS -> restaurantList.sortedByDescending { it.rating?.starRating }
                // Descending on a Boolean puts new restaurants (true) before the rest, keeping
                // their relative order.
                SortingValue.NEW_RESTAURANTS -> restaurantList.sortedByDescending { it.isNew }
                SortingValue.MINIMUM_ORDER_VALUE_LOW_TO_HIGH -> restaurantList.sortedBy { it.minimumAmount }
                SortingValue.RECOMMENDED -> {
                    restaurantList
                }
            }
        }


    override fun withValue(value: SortingValue, selected: Boolean): SortingTransformation {
        return SortingTransformation(options, value).also { it.selected = selected }
    }


    override val id = 0

    override val filterType: FilterType
        get() = FilterType.SORT
}
