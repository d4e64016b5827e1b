/*
 * Base for checkbox filters that count their matches: updateCounters applies the subclass's
 * transformation as if checked, then stores the result size and how many of those are not closed
 * for the order mode; both counters stay null until it runs.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

sealed class CheckboxTransformation : RestaurantListTransformation<Boolean>(), WithCounters {

    var counter: Int? = null
        protected set

    var openRestaurantCounter: Int? = null
        protected set

    override fun updateCounters(
        list: RestaurantList,
        orderMode: OrderMode
    ) {
        // Passing true makes the counts reflect the filter checked, whatever currentValue
        // currently is.
        val all = transformation(list, true)
        counter = all.size
        // Only restaurants that are not closed for the given order mode
        openRestaurantCounter = all.filterNot {
            it.getOpeningStatus(orderMode) == OpeningStatus.CLOSED
        }.toRestaurantList().size
    }
}
