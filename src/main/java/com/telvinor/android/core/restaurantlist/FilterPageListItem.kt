package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList

/**
 * A row of the filter page: a section title, a filter, or the reset button at the end.
 */
sealed class FilterPageListItem

/**
 * The title of the section of the filters of [filterClass].
 */
data class FilterPageListTitle(val filterClass: Class<*>) : FilterPageListItem()

object FilterPageResetButton : FilterPageListItem()

/**
 * The section of the filter page a filter is shown in; filters of one type share a title.
 */
enum class FilterType {
    SORT,
    TOGGLE,
    MINIMUM_ORDER_AMOUNT,
    DELIVERY_COST,
    RATING,
    DISCOUNTS_AND_SAVINGS
}

/**
 * A filter whose section is shown without a title.
 */
interface NoTitle

/**
 * A filter that shows how many restaurants each of its values would leave.
 */
interface WithCounters {
    /**
     * Counts on [list], which has every other filter applied already.
     */
    fun updateCounters(list: RestaurantList, orderMode: OrderMode)
}
