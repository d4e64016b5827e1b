package com.telvinor.android.repositories.basket

import com.telvinor.android.deprecateddata.Cart

/**
 * One basket per restaurant, for as long as the app runs.
 */
interface BasketRepository {
    /**
     * The restaurant's basket; an empty one when it has none yet.
     */
    fun getBasket(restaurantId: String): Cart

    fun setBasket(basket: Cart)

    /**
     * The baskets of every restaurant the user has put something in.
     */
    fun getBaskets(): List<Cart>

    fun clearBasket(restaurantId: String)

    fun clearAll()
}
