/*
 * Reports the order time currently chosen for a restaurant. Dine-in orders always get "ASAP"
 * without reading stored state. Every other mode returns whatever the checkout order-time
 * repository holds for that restaurant id, which may be null.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result

import dagger.Reusable

import javax.inject.Inject

/**
 * Dagger may hand out a shared instance, and this class keeps no mutable state of its own.
 */
@Reusable
class GetSelectedOrderTime @Inject constructor(
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : ResultUseCase<GetSelectedOrderTime.Params, String?>() {
    data class Params(val restaurantId: String)

    override suspend fun execute(params: Params): Result<String?> {
        return if (orderModeAndOrderFlowRepository.getOrderMode() == OrderMode.DINE_IN) {
            Result.Success("ASAP")
        } else {
            Result.Success(checkoutOrderTimeRepository.getCurrentOrderTime(params.restaurantId))
        }
    }
}
