/*
 * Checkbox filter that, when checked, keeps restaurants with a positive discount percentage and
 * puts the rest into otherItems; withValue builds a new instance that carries the counters over.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class DiscountFilterTransformation(
    override var currentValue: Boolean = false
) : CheckboxTransformation() {

    override val transformation: (RestaurantList, Boolean) -> RestaurantList =
        discount@{ restaurantList, value ->
            if (!value) return@discount restaurantList
            // A null discount counts as 0, so a restaurant with 10 percent stays in restaurants
            // while one with none or 0 goes to otherItems.
            val filtered = restaurantList.partition {
                (it.discount?.percentage ?: 0) > 0
            }
            // The copy sets otherItems to the non-matching restaurants, replacing the previous
            // otherItems value.
            restaurantList.copy(
                restaurants = filtered.first,
                otherItems = filtered.second
            )
        }

    override val id: Int = 4

    override val filterType: FilterType = FilterType.DISCOUNTS_AND_SAVINGS

    override fun withValue(
        value: Boolean,
        selected: Boolean
    ): RestaurantListTransformation<Boolean> = DiscountFilterTransformation(value).apply {
        this.selected = selected
        // Copying the counters lets the new instance show counts without rerunning updateCounters.
        counter = this@DiscountFilterTransformation.counter
        openRestaurantCounter = this@DiscountFilterTransformation.openRestaurantCounter
    }
}
