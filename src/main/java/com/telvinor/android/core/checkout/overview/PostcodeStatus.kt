package com.telvinor.android.core.checkout.overview

import java.math.BigDecimal

/**
 * How the postcode typed in the checkout form relates to the selected location. An order can go
 * on ([canProceed]) when the postcode is in the same delivery area, or in another one the
 * restaurant delivers to at the same costs with the minimum order amount reached.
 */
sealed class PostcodeStatus {
    abstract val canProceed: Boolean

    object Unchanged : PostcodeStatus() {
        override val canProceed: Boolean = true
    }

    data class Changed(
        val newPostcode: String,
        val allowsDeliveryToNewPostcode: Boolean,
        val minimumOrderValueChange: MinimumOrderValueChange? = null,
        val deliveryCostChange: DeliveryCostChange? = null
    ) : PostcodeStatus() {
        override val canProceed: Boolean
            get() = allowsDeliveryToNewPostcode &&
                (minimumOrderValueChange == null || minimumOrderValueChange.isReached) &&
                deliveryCostChange == null
    }

    data class MinimumOrderValueChange(
        val oldMinimumOrderValue: BigDecimal,
        val newMinimumOrderValue: BigDecimal,
        val isReached: Boolean
    )

    data class DeliveryCostChange(
        val oldDeliveryCost: BigDecimal,
        val newDeliveryCost: BigDecimal
    )
}
