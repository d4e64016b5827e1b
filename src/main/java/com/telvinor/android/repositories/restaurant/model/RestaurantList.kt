/*
 * Extension and factory helpers that wrap RestaurantListItem lists in a RestaurantList.
 */
package com.telvinor.android.repositories.restaurant.model

fun List<RestaurantListItem>.toRestaurantList() = RestaurantList(this)

fun emptyRestaurantList() = RestaurantList()

fun restaurantListOf(vararg restaurants: RestaurantListItem) = listOf(*restaurants).toRestaurantList()
