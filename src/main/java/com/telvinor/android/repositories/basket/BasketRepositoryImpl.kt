/*
 * Stores baskets in BasketDataSource and records in restaurantIds which restaurants own one, so
 * getBaskets() can list them in creation order. Writes are synchronized on the repository, and
 * getBasket() lazily creates and stores an empty Cart.
 */
package com.telvinor.android.repositories.basket

import com.telvinor.android.deprecateddata.Cart
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class BasketRepositoryImpl @Inject constructor(
    private val basketDataSource: BasketDataSource
) : BasketRepository {

    /**
     * Restaurant ids with a basket, in the order their baskets were first made.
     */
    private val restaurantIds = CopyOnWriteArrayList<String>()

    @Synchronized
    override fun getBasket(restaurantId: String): Cart =
        basketDataSource.get(restaurantId) ?: Cart(restaurantId).also { setBasket(it) }

    @Synchronized
    override fun setBasket(basket: Cart) {
        basketDataSource.set(basket.restaurantId, basket)
        restaurantIds.addIfAbsent(basket.restaurantId)
    }

    /**
     * Not synchronized. The copy-on-write list iterates a snapshot, and mapNotNull drops ids whose
     * basket was removed meanwhile.
     */
    override fun getBaskets(): List<Cart> = restaurantIds.mapNotNull { basketDataSource.get(it) }

    @Synchronized
    override fun clearBasket(restaurantId: String) {
        basketDataSource.remove(restaurantId)
        restaurantIds.remove(restaurantId)
    }

    @Synchronized
    override fun clearAll() {
        basketDataSource.clear()
        restaurantIds.clear()
    }
}
