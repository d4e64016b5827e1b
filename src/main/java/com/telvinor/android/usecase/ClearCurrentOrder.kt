/*
 * It calls clearOrder and returns Success. This method catches nothing that clearOrder throws.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.order.CurrentOrdersRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Forgets the order that was placed last.
 */
class ClearCurrentOrder @Inject constructor(
    private val currentOrdersRepository: CurrentOrdersRepository
) : NoParamsResultUseCase<Unit>() {

    override suspend fun execute(): Result<Unit> {
        currentOrdersRepository.clearOrder()
        return Result.Success(Unit)
    }
}
