package com.telvinor.android.repositories.additivesallergens

/**
 * Only additionId identifies the item of an addon lookup.
 */
data class AdditionAdditivesAllergensRequestParameters(
    override val restaurantId: String,
    val additionId: String
) : AdditivesAllergensRequestParameters(restaurantId = restaurantId)
