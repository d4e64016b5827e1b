package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList

/**
 * A filter or sorting of the restaurant list with its current value. Filters are immutable in
 * their value: a new value gives a new filter ([withValue]). [selected] tells that the user has set
 * this filter.
 */
sealed class RestaurantListTransformation<T> : FilterPageListItem() {

    abstract val currentValue: T

    abstract val transformation: (RestaurantList, T) -> RestaurantList

    abstract val id: Int

    abstract val filterType: FilterType

    var selected: Boolean = false

    abstract fun withValue(value: T, selected: Boolean): RestaurantListTransformation<T>

    fun transform(list: RestaurantList): RestaurantList = transformation(list, currentValue)
}

/**
 * A filter with a few fixed options, one of which is chosen.
 */
sealed class RadioTransformation<T> : RestaurantListTransformation<T>(), WithCounters {

    abstract val options: List<T>

    /**
     * For each option, how many restaurants it leaves.
     */
    var counters: Map<T, Int> = emptyMap()
        protected set

    override fun updateCounters(list: RestaurantList, orderMode: OrderMode) {
        counters = options.associateWith { transformation(list, it).size }
    }
}

/**
 * A choice of one of [options] from a drop-down.
 */
sealed class SpinnerTransformation<T> : RestaurantListTransformation<T>() {
    abstract val options: List<T>
}

/**
 * An on/off switch, shown without a section title.
 */
sealed class ToggleTransformation : RestaurantListTransformation<Boolean>(), NoTitle

/**
 * A choice of a number of stars.
 */
sealed class RatingBarTransformation : RestaurantListTransformation<Int>(), WithCounters {

    /**
     * For each number of stars from 0 to 5, how many restaurants have at least that rating.
     */
    var counters: List<Int> = emptyList()
        protected set

    override fun updateCounters(list: RestaurantList, orderMode: OrderMode) {
        counters = (0..5).map { transformation(list, it).size }
    }
}

/**
 * Keeps the restaurants rated at least [currentValue] stars; 0 keeps all.
 */
class RatingFilterTransformation(override val currentValue: Int = 0) : RatingBarTransformation() {

    override val transformation: (RestaurantList, Int) -> RestaurantList = { list, stars ->
        if (stars <= 0) list else list.filter { (it.rating?.starRating ?: 0f) >= stars }
    }

    override val id: Int = 3

    override val filterType: FilterType = FilterType.RATING

    override fun withValue(value: Int, selected: Boolean): RestaurantListTransformation<Int> =
        RatingFilterTransformation(value).also {
            it.selected = selected
            it.counters = counters
        }
}

/**
 * Keeps the restaurants whose minimum order amount lies in the chosen range. A negative lower
 * bound shows all restaurants.
 */
class MinimumOrderAmountFilterTransformation(
    override val options: List<Pair<Float, Float>>,
    override val currentValue: Pair<Float, Float> = options[0]
) : RadioTransformation<Pair<Float, Float>>() {

    override val transformation: (RestaurantList, Pair<Float, Float>) -> RestaurantList = { list, (from, to) ->
        if (from < 0) list else list.filter { it.minimumAmount.toFloat() in from..to }
    }

    override val id: Int = 1

    override val filterType: FilterType = FilterType.MINIMUM_ORDER_AMOUNT

    override fun withValue(value: Pair<Float, Float>, selected: Boolean): RestaurantListTransformation<Pair<Float, Float>> =
        MinimumOrderAmountFilterTransformation(options, value).also {
            it.selected = selected
            it.counters = counters
        }
}

/**
 * Keeps the restaurants whose delivery cost lies in the chosen range. A negative lower bound shows
 * all restaurants.
 */
class DeliveryCostFilterTransformation(
    override val options: List<Pair<Float, Float>>,
    override val currentValue: Pair<Float, Float> = options[0]
) : RadioTransformation<Pair<Float, Float>>() {

    override val transformation: (RestaurantList, Pair<Float, Float>) -> RestaurantList = { list, (from, to) ->
        if (from < 0) list else list.filter { it.deliveryCosts.toFloat() in from..to }
    }

    override val id: Int = 2

    override val filterType: FilterType = FilterType.DELIVERY_COST

    override fun withValue(value: Pair<Float, Float>, selected: Boolean): RestaurantListTransformation<Pair<Float, Float>> =
        DeliveryCostFilterTransformation(options, value).also {
            it.selected = selected
            it.counters = counters
        }
}

/**
 * How many restaurants of the list take orders now or for later in [orderMode].
 */
fun RestaurantList.openCount(orderMode: OrderMode): Int = count { it.getOpeningStatus(orderMode) != OpeningStatus.CLOSED }
