/*
 * Answers whether a restaurant can take an order now. It loads the restaurant in the current
 * language and reads server time for the configured country. It then asks the restaurant whether
 * it is closed for the active order mode and returns the negation of that answer.
 */
package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Whether the restaurant takes orders for the current order mode at server time: open now or
 * taking preorders.
 */
class IsRestaurantOpen @Inject constructor(
    private val serverTimeRepository: ServerTimeRepository,
    private val configRepository: ConfigRepository,
    private val restaurantRepository: RestaurantRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : ResultUseCase<IsRestaurantOpen.Parameters, Boolean>() {

    override suspend fun execute(params: Parameters): Result<Boolean> {
        val response = restaurantRepository.get(
            RestaurantParameters(params.restaurantId, configRepository.getCurrentLanguage()),
            CachePolicy(CachePolicy.Type.ALWAYS)
        )
        // A failed load returns an Error carrying the restaurant id and the request error, instead
        // of reporting the restaurant as open or closed.
        val restaurant = response.successBody?.restaurant
            ?: return Result.Error("could not get restaurant with id ${params.restaurantId}", response.requestError)

        // Server time for the country is used, not the device clock.
        val now = serverTimeRepository.getServerTime(configRepository.getCountry())
        return Result.Success(!restaurant.isClosed(now, orderModeAndOrderFlowRepository.getOrderMode()))
    }

    /**
     * Only the restaurant id is passed in; language, country and order mode come from
     * repositories.
     */
    data class Parameters(val restaurantId: String)
}
