/*
 * Full search response: totals, currency, pagination and the dish and restaurant result lists.
 */
package com.telvinor.android.bff.search.model

data class DishAndRestaurantSearchApiModel(
    val counts: CountsApiModel,
    val currency: CurrencyApiModel,
    val dishes: List<DishApiModel>,
    val pagination: PaginationApiModel,
    val restaurants: List<RestaurantApiModel>
)
