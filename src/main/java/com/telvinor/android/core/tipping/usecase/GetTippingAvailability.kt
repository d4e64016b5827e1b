/*
 * Decides whether tipping is enabled, either for a restaurant given by id or for an order given by
 * id. Both paths first need the country from configuration. Each then asks Tipping.isAvailable
 * with the country's driver tipping switch, the restaurant's allowsTipping flag, an order mode and
 * a tipped state. The paths differ only in where the restaurant id, the mode and the tipped state
 * come from. Restaurant and order details are read with CachePolicy type ALWAYS, and any missing
 * piece becomes a Result.Error that names the id involved.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Whether the courier can be tipped: for an order just placed at a restaurant (in the current
 * order mode), or for an order of the history (its own mode, and not tipped yet).
 */
class GetTippingAvailability @Inject constructor(
    private val orderDetailsRepository: OrderDetailsRepository,
    private val configRepository: ConfigRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val restaurantRepository: RestaurantRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl,
    private val tipping: Tipping,
) : ResultUseCase<GetTippingAvailability.Parameters, GetTippingAvailability.TippingAvailability>() {

    override suspend fun execute(params: Parameters): Result<TippingAvailability> {
        val country = configRepository.country ?: return Result.Error("missing country")

        // Parameters is sealed, so this when is exhaustive; adding a subclass requires a new
        // branch here.
        return when (params) {
            is Parameters.RestaurantBased -> {
                // Null covers both a failed restaurant call and a response without a restaurant;
                // either ends as an error, not as tipping being off.
                val restaurant = getRestaurantAllowsTipping(params.restaurantId)
                    ?: return Result.Error("could not get restaurant with id ${params.restaurantId}")
                // The mode is the app's current order mode, and hasTipped is fixed to false
                // because this path has no order whose tipping status could be read.
                Result.Success(
                    TippingAvailability(
                        tipping.isAvailable(
                            countryAllowsTipping = country.driverTippingEnable,
                            restaurantAllowsTipping = restaurant,
                            orderMode = orderModeAndOrderFlowRepository.getOrderMode(),
                            hasTipped = false
                        )
                    )
                )
            }
            is Parameters.OrderBased -> {
                // The order is read for the current user with the country's client id; its
                // restaurant id, mode and tipping status then drive the check.
                val response = orderDetailsRepository.get(
                    OrderDetailsRequestParameters(
                        user = userRepository.user,
                        orderId = params.orderId,
                        clientId = clientIdsRepository.getClientId(country),
                        country = country
                    ),
                    policy = CachePolicy(CachePolicy.Type.ALWAYS)
                )
                // A failed order call keeps the request error as the cause, whereas the restaurant
                // failures carry only a message.
                val orderDetails = response.successBody ?: return Result.Error(
                    "could not get order details for order id ${params.orderId}",
                    response.requestError
                )
                val restaurant = getRestaurantAllowsTipping(orderDetails.restaurantId)
                    ?: return Result.Error("could not get restaurant with id ${orderDetails.restaurantId}")
                // Uses the order's own mode rather than the current one, and passes the order's
                // tipping status, so an order already tipped is judged with hasTipped true.
                Result.Success(
                    TippingAvailability(
                        tipping.isAvailable(
                            countryAllowsTipping = country.driverTippingEnable,
                            restaurantAllowsTipping = restaurant,
                            orderMode = orderDetails.orderMode,
                            hasTipped = orderDetails.tippingStatus.hasTipped
                        )
                    )
                )
            }
        }
    }

    /**
     * Fetches the restaurant in the current language and keeps only its allowsTipping flag; the
     * result is null when the response has no success body or no restaurant.
     */
    private suspend fun getRestaurantAllowsTipping(restaurantId: String): Boolean? =
        restaurantRepository.get(
            RestaurantParameters(restaurantId, configRepository.getCurrentLanguage()),
            CachePolicy(CachePolicy.Type.ALWAYS)
        ).successBody?.restaurant?.allowsTipping

    data class TippingAvailability(val enabled: Boolean)

    /**
     * Chooses how the restaurant is found: directly by its id, or through the details of an order.
     */
    sealed class Parameters {
        data class RestaurantBased(val restaurantId: String) : Parameters()
        data class OrderBased(val orderId: String) : Parameters()
    }
}
