/*
 * Hands the given Cart to BasketRepository.setBasket and reports Success. Only the basket from
 * Param is passed to the repository.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Stores the basket of a restaurant.
 */
class SetBasket @Inject constructor(
    private val basketRepository: BasketRepository
) : ResultUseCase<SetBasket.Param, Unit>() {

    /**
     * There is no Error branch; a failure surfaces only if setBasket throws.
     */
    override suspend fun execute(params: Param): Result<Unit> {
        basketRepository.setBasket(params.basket)
        return Result.Success(Unit)
    }

    data class Param(val basket: Cart, val restaurantId: String)
}
