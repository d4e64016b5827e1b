/*
 * Sets the order mode alone. The mode is passed as a named argument, so the repository's other
 * parameters keep their defaults.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Changes the order mode and keeps the order flow.
 */
class SetOrderMode @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : ResultUseCase<OrderMode, Unit>() {

    /**
     * No exception is caught here, unlike SetOrderModeAndOrderFlow, which catches
     * IllegalStateException.
     */
    override suspend fun execute(params: OrderMode): Result<Unit> {
        orderModeAndOrderFlowRepository.setOrderModeAndOrderFlow(orderMode = params)
        return Result.Success(Unit)
    }
}
