/*
 * Looks up a tip distribution policy either from a restaurant record or from an order's details,
 * as chosen by the sealed Parameters type. Both lookups go through their repositories with an
 * ALWAYS cache policy. Each branch returns an error result carrying the request error when the
 * response has no success body.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result

import dagger.Reusable

import javax.inject.Inject

@Reusable
class GetTipDistributionPolicy @Inject constructor(
    val languageRepository: LanguageRepository,
    val restaurantRepository: RestaurantRepository,
    val userRepository: UserRepository,
    val orderDetailsRepository: OrderDetailsRepository,
    val clientIdsRepository: ClientIdsRepository,
    val countryRepository: CountryRepository,
) : ResultUseCase<GetTipDistributionPolicy.Parameters, TipDistributionPolicy>() {

    override suspend fun execute(parameters: Parameters): Result<TipDistributionPolicy> {
        // The when needs no else branch, because Parameters is sealed and both subclasses are
        // handled.
        return when(parameters) {
            is Parameters.RestaurantBased -> {
                // The restaurant is fetched in the current app language and read from the
                // restaurant's data. The country repository is not consulted on this path.
                val response =
                    restaurantRepository.get(
                        RestaurantParameters(
                            restaurantId = parameters.restaurantId,
                            language = languageRepository.currentLanguage,
                        ),
                        cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS),
                    )
                // A success body with no restaurant is treated the same as a failed request. In
                // both cases the error carries requestError, which may be empty when the request
                // itself succeeded.
                val restaurant = response.successBody?.restaurant ?: return Result.Error(
                    message = "could not get restaurant with id ${parameters.restaurantId}",
                    throwable = response.requestError
                )
                Result.Success(data = restaurant.tipDistributionPolicy)
            }
            is Parameters.OrderBased -> {
                // The country is required before fetching, because the client id is derived from
                // it. It is also sent in the request.
                val country = countryRepository.country ?: return Result.Error(
                    message = "missing country"
                )
                // The current user, the country-specific client id and the order id together form
                // the order details request.
                val response =
                    orderDetailsRepository.get(
                        OrderDetailsRequestParameters(
                            user = userRepository.user,
                            orderId = parameters.orderId,
                            clientId = clientIdsRepository.getClientId(country),
                            country = country
                        ),
                        policy = CachePolicy(CachePolicy.Type.ALWAYS),
                    )
                // Unlike the restaurant branch, the policy is read directly from the success body
                // without an extra nested field.
                val orderDetails = response.successBody ?: return Result.Error(
                    message = "could not get order details for order id ${parameters.orderId}",
                    throwable = response.requestError,
                )
                Result.Success(data = orderDetails.tipDistributionPolicy)
            }
        }
    }

    /**
     * The choice of subclass decides which source is queried. An order id and a restaurant id are
     * never combined in one call.
     */
    sealed class Parameters {

        data class RestaurantBased(
            val restaurantId: String,
        ) : Parameters()

        data class OrderBased(
            val orderId: String,
        ) : Parameters()
    }
}
