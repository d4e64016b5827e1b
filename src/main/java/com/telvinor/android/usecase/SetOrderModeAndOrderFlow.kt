package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Changes the order mode and the order flow together; a pair that does not go together (delivery
 * with dine-in, dine-in with the regular flow) is an error and changes nothing.
 */
class SetOrderModeAndOrderFlow @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : ResultUseCase<SetOrderModeAndOrderFlow.Parameters, Unit>() {

    override suspend fun execute(params: Parameters): Result<Unit> = javaExecute(params.orderMode, params.orderFlow)

    fun javaExecute(orderMode: OrderMode, orderFlow: OrderFlow): Result<Unit> =
        try {
            orderModeAndOrderFlowRepository.setOrderModeAndOrderFlow(orderMode, orderFlow)
            Result.Success(Unit)
        } catch (exception: IllegalStateException) {
            Result.Error(exception.message, exception)
        }

    data class Parameters(val orderMode: OrderMode, val orderFlow: OrderFlow)
}
