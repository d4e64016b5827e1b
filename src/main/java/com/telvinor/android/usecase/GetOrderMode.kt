/*
 * Reports the current OrderMode held by OrderModeAndOrderFlowRepositoryImpl, always as a success.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetOrderMode @Inject constructor(
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : NoParamsResultUseCase<OrderMode>() {

    /**
     * The value is read when this runs, so a change in the repository shows up on the next call.
     */
    override suspend fun execute(): Result<OrderMode> = Result.Success(orderModeAndOrderFlowRepository.orderMode)
}
