/*
 * Filter-page helpers: one refreshes the counts of each counting filter, the other groups filters
 * into titled sections and ends with a reset button.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList

fun List<RestaurantListTransformation<*>>.withUpdatedCounters(
    list: RestaurantList,
    orderMode: OrderMode
): List<RestaurantListTransformation<*>> = apply {
    // Each WithCounters filter gets the list after every other filter has been applied in list
    // order. For filters A, B and C where B counts, B sees C applied to A's output. The function
    // returns the receiver itself.
    forEach { transformation ->
        if (transformation is WithCounters) {
            transformation.updateCounters(
                this
                    .filterNot { it === transformation }
                    .fold(RestaurantList(list)) { transformedList, filter -> filter.transform(transformedList) },
                orderMode
            )
        }
    }
}

fun List<RestaurantListTransformation<*>>.addFiltersTitle(): List<FilterPageListItem> =
    groupBy { it.filterType }
        .entries
        .map {
            // Only a group's first filter decides whether the group gets a title. Groups keep the
            // order in which their type first appears.
            if (it.value.first() is NoTitle) {
                mutableListOf<FilterPageListItem>().apply {
                    addAll(it.value)
                }
            } else
                it.value.first().run {
                    mutableListOf<FilterPageListItem>(FilterPageListTitle(javaClass)).apply {
                        addAll(it.value)
                    }
                }
        }
        .flatten()
        .toMutableList()
        .apply {
            add(FilterPageResetButton)
        }
