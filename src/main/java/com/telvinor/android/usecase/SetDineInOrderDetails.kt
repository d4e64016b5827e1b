/*
 * Stores dine-in order details. execute converts the DineInDetails model with
 * DineInDetailsMapper.mapToData, passes the result to DineInOrderDetailsRepository, then returns
 * Success.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.mapper.DineInDetailsMapper
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class SetDineInOrderDetails @Inject constructor(
    private val dineInRepository: DineInOrderDetailsRepository,
    private val dataToModelMapper: DineInDetailsMapper
) : ResultUseCase<DineInDetails, Unit>() {

    override suspend fun execute(params: DineInDetails): Result<Unit> {
        // The repository receives only the mapped data form, never the model itself.
        dineInRepository.setDineInOrderDetails(dataToModelMapper.mapToData(params))
        return Result.Success(Unit)
    }
}
