/*
 * Translates the repository's order-mode enum into the domain model's matching constant, one to
 * one.
 */
package com.telvinor.android.repositories.dinein.mapper

import com.telvinor.android.domain.ordermode.model.OrderModeDomainModel
import com.telvinor.android.repositories.enums.OrderMode
import javax.inject.Inject

class OrderModeMapper @Inject constructor() {

    // Map Repository OrderMode types to Domain OrderModeDomainModel
    fun mapToDomain(orderMode: OrderMode): OrderModeDomainModel = when (orderMode) {
        OrderMode.DELIVERY -> OrderModeDomainModel.DELIVERY
        OrderMode.PICKUP -> OrderModeDomainModel.PICKUP
        // Any OrderMode besides delivery, pickup and dine-in reaches this branch and throws
        // IllegalArgumentException.
        OrderMode.DINE_IN -> OrderModeDomainModel.DINE_IN
        else -> throw IllegalArgumentException("Invalid order mode type")
    }
}
