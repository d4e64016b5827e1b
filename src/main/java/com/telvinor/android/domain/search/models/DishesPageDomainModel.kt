/*
 * Wraps one page of dish results with page number and total counts.
 */
package com.telvinor.android.domain.search.models

data class DishesPageDomainModel(
    val page: Int,
    val totalPages: Int,
    val totalDishes: Int,
    val totalRestaurants: Int?,
    val dishes: List<DishDomainModel>
)
