package com.telvinor.android.deprecateddata

import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import java.io.Serializable

/**
 * An age restriction of a product in the order, as it is sent with the order.
 */
data class OrderPlacementAgeRestriction(
    val productId: String,
    val age: Int
) : Serializable {
    companion object {
        fun fromDomainModel(restriction: ProductAgeRestrictionDomainModel) =
            OrderPlacementAgeRestriction(productId = restriction.productId, age = restriction.age)
    }
}
