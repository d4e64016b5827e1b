/*
 * Builds the list of order-time labels that can be offered for a restaurant, based on server time
 * and the current order mode. The restaurant is read through a cache policy, and a missing
 * restaurant or one reported closed yields an Error. Otherwise "ASAP" comes first when the
 * restaurant is open, followed by the keys of its possible order times. "ASAP" alone is used if
 * that leaves nothing.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

/** returns a list of strings contains all possible order times for the provided restaurant */
class GetAvailableTimesForOrder @Inject constructor(
    val serverTimeRepository: ServerTimeRepository,
    val configRepository: ConfigRepository,
    val restaurantRepository: RestaurantRepository,
    val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : ResultUseCase<GetAvailableTimesForOrder.Params, List<String>>() {

    override suspend fun execute(params: Params): Result<List<String>> {
        val currentTakeawayTime = serverTimeRepository.getServerTime(configRepository.getCountry())

        val restaurantParameters =
            RestaurantParameters(params.restaurantId, configRepository.getCurrentLanguage())
        val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
        val maybeRestaurant =
            (restaurantRepository.get(restaurantParameters, cachePolicy).successBody as RestaurantResponse?)
                ?.restaurant

        return maybeRestaurant?.let {
            val currentOrderMode = orderModeAndOrderFlowRepository.getOrderMode()

            // This return leaves execute itself, not just the let block, because let is an inline
            // function.
            if (it.isClosed(currentTakeawayTime, currentOrderMode))
                return Result.Error("Restaurant is closed")

            val availableOrderTimes = arrayListOf<String>()
            // Example: open with keys 12:30 and 12:45 gives [ASAP, 12:30, 12:45]. Not open with
            // the same keys gives [12:30, 12:45]. Open with no keys gives just [ASAP], since the
            // fallback below runs only on an empty list.
            val possibleOrderTimes = it.getPossibleOrderTimes(currentTakeawayTime, currentOrderMode)

            // add asap time if restaurant is open
            if (it.isOpen(currentTakeawayTime, currentOrderMode))
                availableOrderTimes.add("ASAP")

            // add the rest of the possible times
            availableOrderTimes.addAll(possibleOrderTimes.keys)

            // if no order times possible, we set the asap
            if (availableOrderTimes.isEmpty()) {
                availableOrderTimes.add("ASAP")
            }

            Result.Success(availableOrderTimes)
        } ?: Result.Error("Failed to get an restaurant instance by Id")
    }

    class Params(val restaurantId: String)
}
