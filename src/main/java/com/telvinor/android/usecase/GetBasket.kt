package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The basket of a restaurant (an empty one when there is none yet).
 */
class GetBasket @Inject constructor(
    private val basketRepository: BasketRepository
) : ResultUseCase<GetBasket.Parameters, Cart>() {

    override suspend fun execute(params: Parameters): Result<Cart> = Result.Success(basketRepository.getBasket(params.restaurantId))

    data class Parameters(val restaurantId: String)
}
