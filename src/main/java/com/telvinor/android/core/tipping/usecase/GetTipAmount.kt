/*
 * Computes a tip from a percentage and an order amount by passing both to
 * Tipping.calculateTipAmount and wrapping its BigDecimal in Result.Success. It never builds a
 * Result.Error itself, and the scale of the result is whatever Tipping returns.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The tip for a percentage of the order amount.
 */
class GetTipAmount @Inject constructor(
    private val tipping: Tipping,
) : ResultUseCase<GetTipAmount.Params, BigDecimal>() {

    override suspend fun execute(params: Params): Result<BigDecimal> =
        Result.Success(tipping.calculateTipAmount(params.percentage, params.orderAmount))

    data class Params(val percentage: BigDecimal, val orderAmount: BigDecimal)
}
