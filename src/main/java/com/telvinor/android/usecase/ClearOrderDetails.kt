/*
 * The order id is combined with the current user, client id and configured country into request
 * parameters. These are sent to the order details repository with cache policy CLEAR. Without a
 * country it answers an error before touching the repository.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Drops the stored details of an order, so the next look-up asks the server again.
 */
class ClearOrderDetails @Inject constructor(
    private val orderDetailsRepository: OrderDetailsRepository,
    private val configRepository: ConfigRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository
) : ResultUseCase<ClearOrderDetails.Parameters, Unit>() {

    override suspend fun execute(params: Parameters): Result<Unit> {
        val country = configRepository.country ?: return Result.Error("missing country")
        // The value get returns is ignored; once get returns, Success is answered.
        orderDetailsRepository.get(
            OrderDetailsRequestParameters(
                user = userRepository.user,
                orderId = params.orderId,
                clientId = clientIdsRepository.clientId,
                country = country
            ),
            policy = CachePolicy(CachePolicy.Type.CLEAR)
        )
        return Result.Success(Unit)
    }

    data class Parameters(val orderId: String)
}
