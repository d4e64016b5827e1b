/*
 * Carries one page of restaurant search results with paging totals; totalDishes may be null.
 */
package com.telvinor.android.domain.search.models

data class SearchedRestaurantsPageDomainModel(
    val page: Int,
    val totalPages: Int,
    val totalRestaurants: Int,
    val totalDishes: Int?,
    val restaurants: List<SearchRestaurantDomainModel>
)
