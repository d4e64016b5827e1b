/*
 * Takes every line with the product's id-and-choices key out of a copy of the basket, then stores
 * and publishes that copy.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.deprecateddata.Product

private suspend fun BasketViewModel.deleteProduct(product: Product, quantity: Int) {
    val basketToEdit = basket.copy()
    // All lines with the same product and choices go, whatever quantity was passed.
    basketToEdit.productList.removeAll { it.productAndChoicesIds == product.productAndChoicesIds }

    // Tracking sees the edited copy before it replaces basket, so an empty result also logs a cart
    // clear.
    trackRemoveFromCartEvent(product, quantity, basketToEdit)

    if (basketToEdit.isEmpty) {
        trackClearCartEvent()
    }

    basket = basketToEdit
    updateBasket()
}
