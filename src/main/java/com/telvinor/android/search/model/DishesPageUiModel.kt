/*
 * One page of dish results: restaurantCount may be null, but dishesCount may not.
 */
package com.telvinor.android.search.model

data class DishesPageUiModel(
    val restaurantCount: Int?,
    val dishesCount: Int,
    val dishes: List<DishUiModel>,
)
