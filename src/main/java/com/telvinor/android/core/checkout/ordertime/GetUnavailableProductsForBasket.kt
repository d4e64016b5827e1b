/*
 * Works out which basket products can't be served at the chosen order time for a restaurant. The
 * order mode is resolved first and decides whether a time check is needed at all. If it is, the
 * restaurant is loaded and its possible order times turn the chosen time into a timestamp. The
 * basket then checks its products against that moment, and each product it flags becomes a pair of
 * product name and time period.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import java.util.Calendar
import javax.inject.Inject

class GetUnavailableProductsForBasket @Inject constructor(
    val serverTimeRepository: ServerTimeRepository,
    val configRepository: ConfigRepository,
    val restaurantRepository: RestaurantRepository,
    val basketRepository: BasketRepository,
    val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : ResultUseCase<GetUnavailableProductsForBasket.Parameters, Set<GetUnavailableProductsForBasket.UnavailableProductTime>>() {

    override suspend fun execute(params: Parameters): Result<Set<UnavailableProductTime>> {
        // A null order mode in the parameters means the mode held by the order-mode repository is
        // used.
        val orderMode = params.orderMode ?: orderModeAndOrderFlowRepository.getOrderMode()
        val time = when (orderMode) {
            // For dine-in the passed time is ignored, and a null time in other modes is not
            // treated as ASAP, so it goes on to the lookup below.
            OrderMode.DINE_IN -> "ASAP"
            else -> params.time
        }

        // Dine-in always checks against ASAP; other modes skip the check for ASAP orders
        if (orderMode != OrderMode.DINE_IN && time == "ASAP")
            return Result.Success(emptySet())

        // Starts at the device clock, in the country's time zone like the order times; this is the
        // fallback when the chosen time is not among the restaurant's possible order times.
        val calendar = Calendar.getInstance(serverTimeRepository.getServerTime(configRepository.getCountry()).timeZone)
        val restaurantResult = restaurantRepository.get(
            RestaurantParameters(
                params.restaurantId,
                configRepository.getCurrentLanguage()
            ),
            CachePolicy(CachePolicy.Type.ALWAYS)
        )

        // If the result has no body or no restaurant, the elvis branch at the end returns an error
        // instead of a set.
        restaurantResult.successBody?.restaurant?.let { restaurant ->
            val possibleOrderTimes = restaurant.getPossibleOrderTimes(
                serverTimeRepository.getServerTime(configRepository.getCountry()),
                params.orderMode ?: orderModeAndOrderFlowRepository.getOrderMode()

            )

            // A match sets the calendar to that slot's milliseconds; with no match an exception is
            // only logged and the calendar keeps its current time.
            possibleOrderTimes[time]?.let { time -> calendar.timeInMillis = time }
                ?: TakeawayLog.log(RuntimeException("could not get delivery time (AP-8146)"))

            val unavailableProducts =
                basketRepository.getBasket(params.restaurantId).checkProductWithinDeliveryTimeList(
                    serverTimeRepository.getServerTime(configRepository.getCountry()),
                    calendar
                )

            // Collecting into a set merges entries with equal name and time period, since the data
            // class compares both fields.
            return Result.Success(unavailableProducts.map {
                UnavailableProductTime(
                    it.name,
                    it.time
                )
            }.toSet())
        } ?: return Result.Error("Failed to get an restaurant instance by Id")
    }

    data class UnavailableProductTime(val productName: String, val timePeriod: String)

    class Parameters(
        val time: String? = null,
        val restaurantId: String,
        val orderMode: OrderMode? = null
    )

}
