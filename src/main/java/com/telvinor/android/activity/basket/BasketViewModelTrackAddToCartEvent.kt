/*
 * Sends the add-to-cart analytics event for a product placed in a basket, after first deciding
 * whether that product counts as age restricted.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.usecase.IsProductAgeRestricted

private suspend fun BasketViewModel.trackAddToCartEvent(
    restaurantId: String,
    product: Product,
    productQuantity: Int,
    basket: Cart
) {
    // The restriction check runs only when age verification is enabled, and a missing success
    // value counts as false.
    val isProductAgeRestricted: Boolean = if (!isAgeVerificationEnabled()) {
        false
    } else {
        val parameters = IsProductAgeRestricted.Parameters(restaurantId, product)
        isProductAgeRestricted.execute(parameters).successValue() ?: false
    }

    // The cart total and line count come from the basket argument, while the product price uses
    // the view model's current orderMode.
    trackingManager.trackAddToCart(
            event = analyticsTitleManager.addToCart,
            restaurantId = restaurantId,
            productId = product.selectedSize.sizeid,
            productName = product.selectedSize.name,
            productPrice = product.getPriceWithAdditions(orderMode),
            productQuantity = productQuantity,
            categoryName = product.categoryName,
            cartTotalValue = getTotalBasketPrice(cart = basket).asCurrencyString(),
            cartLineItemsCount = basket.size,
            isProductAgeRestricted = isProductAgeRestricted
    )
}
