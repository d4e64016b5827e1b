/*
 * Reorders a restaurant list by the chosen sort option, defaulting to the first of the given
 * options. Each sort uses the stable sortedBy or sortedByDescending, so restaurants with equal
 * keys keep their incoming order. withValue returns a new instance with the same options, the
 * given value and the selection flag.
 */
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
                // The best-match orders, popularity, average price and estimated delivery time
                // return the list in its incoming (server) order.
                SortingValue.BEST_MATCH_DELIVERY, SortingValue.BEST_MATCH_PICKUP, SortingValue.POPULARITY,
                SortingValue.AVERAGE_PRICE, SortingValue.ESTIMATED_DELIVERY_TIME -> restaurantList
                SortingValue.ALPHABETICAL -> restaurantList.sortedBy { it.name }
                SortingValue.DELIVERY_COST -> restaurantList.sortedBy { it.deliveryCosts }
                // Keys may be null here, and null compares below any value, so in descending order
                // restaurants without a rating come last.
                SortingValue.REVIEW -> restaurantList.sortedByDescending { it.rating?.starRating }
                // Booleans order false before true, so sorting descending puts new restaurants
                // first.
                SortingValue.NEWEST -> restaurantList.sortedByDescending { it.isNew }
                SortingValue.MINIMAL_ORDER -> restaurantList.sortedBy { it.minimumAmount }
                SortingValue.DISTANCE -> restaurantList.sortedBy { it.distance }
                SortingValue.DISCOUNTS -> restaurantList.sortedByDescending { it.discount?.percentage }
            }
        }


    override fun withValue(value: SortingValue, selected: Boolean): SortingTransformation {
        return SortingTransformation(options, value).also { it.selected = selected }
    }


    override val id = 0

    override val filterType: FilterType
        get() = FilterType.SORT
}
