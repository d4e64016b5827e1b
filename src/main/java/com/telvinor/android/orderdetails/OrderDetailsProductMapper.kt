package com.telvinor.android.orderdetails

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import javax.inject.Inject

/**
 * Writes ordered products as the one text a reorder carries (ReorderData.products, the
 * "order_list" of the restaurant list): one entry per product, separated by ",". An entry is the
 * product id, followed by ":" and the ids of its chosen additions joined by "+" when it has any,
 * e.g. "12:40+41,13".
 */
class OrderDetailsProductMapper @Inject constructor() {

    fun map(products: List<OrderDetailsProduct>): String =
        products.joinToString(PRODUCT_SEPARATOR) { product ->
            if (product.additions.isEmpty()) {
                product.productId
            } else {
                product.productId + ADDITIONS_SEPARATOR +
                    product.additions.joinToString(ADDITION_SEPARATOR) { it.choiceId }
            }
        }

    companion object {
        const val PRODUCT_SEPARATOR = ","
        const val ADDITIONS_SEPARATOR = ":"
        const val ADDITION_SEPARATOR = "+"
    }
}
