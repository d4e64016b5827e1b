/*
 * One results page whose restaurants list holds DishDataModel items, with page counts.
 */
package com.telvinor.android.data.search.model

data class DishesPageDataModel(
    val page: Int,
    val totalPages: Int,
    val totalRestaurants: Int,
    val restaurants: List<DishDataModel>
)
