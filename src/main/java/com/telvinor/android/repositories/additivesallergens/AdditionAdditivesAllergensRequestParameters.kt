package com.telvinor.android.repositories.additivesallergens

/**
 * An addon lookup passes a null productId; only additionId identifies the item.
 */
data class AdditionAdditivesAllergensRequestParameters(
    override val restaurantId: String,
    val additionId: String
) : AdditivesAllergensRequestParameters(restaurantId = restaurantId, productId = null)
