/*
 * Holds one page of restaurant search results, with the counts, currency and pagination data that
 * accompany that page.
 */
package com.telvinor.android.bff.search.model

internal data class RestaurantSearchApiModel(
    val counts: CountsApiModel,
    val currency: CurrencyApiModel,
    val pagination: PaginationApiModel,
    val restaurants: List<RestaurantApiModel>
)
