/*
 * Passes a list of product prices and an order discount to the tipping calculator and wraps its
 * answer.
 */
package com.telvinor.android.core.orderdetail.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The subtotal of an order that tips are calculated on.
 */
class GetSubTotal @Inject constructor(
    private val tipping: Tipping
) : ResultUseCase<GetSubTotal.Params, BigDecimal>() {

    data class Params(
        val productsPrices: List<BigDecimal>,
        val orderDiscount: BigDecimal
    )

    /**
     * Always a Success: the list and the discount go to calculateSubTotal unchanged, and this use
     * case has no error branch of its own.
     */
    override suspend fun execute(params: Params): Result<BigDecimal> =
        Result.Success(tipping.calculateSubTotal(params.productsPrices, params.orderDiscount))
}
