package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The age restrictions the menu rules put on the sizes and addons in the restaurant's basket, each
 * once.
 */
class GetAgeRestrictionsForBasket @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository,
    private val basketRepository: BasketRepository
) : ResultUseCase<GetAgeRestrictionsForBasket.Parameters, List<ProductAgeRestrictionDomainModel>>() {

    override suspend fun execute(params: Parameters): Result<List<ProductAgeRestrictionDomainModel>> {
        val country = countryRepository.country ?: return Result.Error("missing country")
        return try {
            val rules = menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(country.isoCode, params.restaurantId),
                CachePolicy(CachePolicy.Type.ALWAYS)
            )
            val restrictions = basketRepository.getBasket(params.restaurantId).productList.flatMap { product ->
                rules.productRules[product.selectedSize.sizeid].orEmpty() +
                    product.selectedChoices.flatMap { rules.additionRules[it.choiceID].orEmpty() }
            }
            Result.Success(restrictions.filterIsInstance<ProductAgeRestrictionDomainModel>().distinct())
        } catch (exception: Exception) {
            Result.Error(exception.message, exception)
        }
    }

    data class Parameters(val restaurantId: String)
}
