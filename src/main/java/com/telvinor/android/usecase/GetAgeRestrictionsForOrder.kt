/*
 * Finds the age restrictions that apply to an order already placed. The order details are fetched
 * first, using the current user, client id and country, because they supply the restaurant id
 * needed for the menu rules. The menu rules are then loaded, and each product id and addition
 * choice id is looked up in them. Both requests use the ALWAYS cache policy. A missing country,
 * missing order details or a failure loading the rules each end in an error result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The age restrictions of the products (and their additions) of a placed order, from the menu
 * rules of its restaurant.
 */
class GetAgeRestrictionsForOrder @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<GetAgeRestrictionsForOrder.Parameters, List<ProductAgeRestrictionDomainModel>>() {

    override suspend fun execute(params: Parameters): Result<List<ProductAgeRestrictionDomainModel>> {
        val country = countryRepository.country ?: return Result.Error("missing country")
        // The user and client id are read from their repositories when this runs, so the request
        // is made for whoever is current at that moment.
        val response = orderDetailsRepository.get(
            OrderDetailsRequestParameters(
                user = userRepository.user,
                orderId = params.orderId,
                clientId = clientIdsRepository.clientId,
                country = country
            ),
            policy = CachePolicy(CachePolicy.Type.ALWAYS)
        )
        // Without a success body there is no restaurant id to ask rules for, so the order id goes
        // into the error message along with the request error.
        val orderDetails = response.successBody
            ?: return Result.Error("could not get order details for order id ${params.orderId}", response.requestError)
        val menuRules = try {
            menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(country.isoCode, orderDetails.restaurantId),
                CachePolicy(CachePolicy.Type.ALWAYS)
            )
        } catch (exception: Exception) {
            // Exceptions from the rules request become an error result instead of propagating.
            return Result.Error(exception.message, exception)
        }
        // Unlike GetAgeRestrictionsForBasket, only the product id is looked up here, with no size
        // id. Additions are matched through additionRules by their choice id, and only
        // ProductAgeRestrictionDomainModel entries are kept.
        val restrictions = orderDetails.products.flatMap { product ->
            menuRules.productRules[product.productId].orEmpty().filterIsInstance<ProductAgeRestrictionDomainModel>() +
                product.additions.flatMap { addition ->
                    menuRules.additionRules[addition.choiceId].orEmpty().filterIsInstance<ProductAgeRestrictionDomainModel>()
                }
        }
        // Duplicates are removed, so two products sharing one restriction yield it once.
        return Result.Success(restrictions.distinct())
    }

    /**
     * Only the order id is needed, because the restaurant comes from the order's details.
     */
    data class Parameters(val orderId: String)
}
