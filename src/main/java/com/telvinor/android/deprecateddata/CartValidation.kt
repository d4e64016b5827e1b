package com.telvinor.android.deprecateddata

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

/**
 * For each restaurant with a basket, the products in it that cannot be ordered in [orderMode]:
 * all of them when the restaurant does not offer that mode, else those whose size is not offered
 * for it. Restaurants without such products are left out.
 */
fun getUnavailableProducts(
    restaurants: RestaurantList?,
    baskets: Map<String, Cart>,
    orderMode: OrderMode
): Map<RestaurantListItem, List<Product>> {
    val result = LinkedHashMap<RestaurantListItem, List<Product>>()
    restaurants ?: return result
    (restaurants.restaurants + restaurants.otherItems).forEach { restaurant ->
        val basket = baskets[restaurant.id] ?: return@forEach
        val unavailable = if (orderMode.supports(restaurant.orderMode)) {
            basket.productList.filter { !orderMode.supports(it.selectedSize.orderMode) }
        } else {
            basket.productList.toList()
        }
        if (unavailable.isNotEmpty()) {
            result[restaurant] = unavailable
        }
    }
    return result
}

/**
 * One line per restaurant, its name and then the products, e.g. "Luigi's: Margherita, Cola".
 */
fun getString(unavailableProducts: Map<RestaurantListItem, List<Product>>): String =
    unavailableProducts.entries.joinToString("\n") { (restaurant, products) ->
        "${restaurant.name}: ${products.joinToString(", ") { it.name }}"
    }
