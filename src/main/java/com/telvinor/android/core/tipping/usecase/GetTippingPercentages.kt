/*
 * Use case that reads the tipping percentages from the tipping repository and hands them back
 * wrapped in a success result.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.tipping.TippingRepository
import com.telvinor.android.repositories.tipping.model.TippingPercentages
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetTippingPercentages @Inject constructor(
    private val tippingRepository: TippingRepository,
) : NoParamsResultUseCase<TippingPercentages>() {

    /**
     * This method itself never builds a failure result: whatever the repository returns is wrapped
     * as Result.Success.
     */
    override suspend fun execute(): Result<TippingPercentages> = Result.Success(tippingRepository.getTippingPercentages())
}
