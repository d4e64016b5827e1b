/*
 * Total dish and restaurant counts reported by a search response.
 */
package com.telvinor.android.bff.search.model

data class CountsApiModel(
    val totalDishes: Int,
    val totalRestaurants: Int
)
