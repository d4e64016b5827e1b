/*
 * Parameters for one product's data, identified by restaurant and product id.
 */
package com.telvinor.android.repositories.additivesallergens

data class ProductAdditivesAllergensRequestParameters(
    override val restaurantId: String,
    val productId: String
) : AdditivesAllergensRequestParameters(restaurantId)
