/*
 * Collects the age restrictions that apply to the basket of one restaurant. The country is read
 * first, then the restaurant's menu rules are loaded with the ALWAYS cache policy, and only after
 * that is the basket read. Rules are looked up by product id, selected size id and selected choice
 * ids, and only ProductAgeRestrictionDomainModel entries are kept.
 */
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
 * The age restrictions of the products (their sizes and additions) in a restaurant's basket, from
 * the menu rules of the restaurant.
 */
class GetAgeRestrictionsForBasket @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository,
    private val basketRepository: BasketRepository
) : ResultUseCase<GetAgeRestrictionsForBasket.Parameters, List<ProductAgeRestrictionDomainModel>>() {

    override suspend fun execute(params: Parameters): Result<List<ProductAgeRestrictionDomainModel>> {
        // The menu rules request needs the country's ISO code, so without a country this stops
        // here.
        val country = countryRepository.country ?: return Result.Error("missing country")
        val menuRules = try {
            menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(country.isoCode, params.restaurantId),
                CachePolicy(CachePolicy.Type.ALWAYS)
            )
        } catch (exception: Exception) {
            // Any exception from loading the rules becomes an error result carrying its message
            // and the exception itself, so it is not rethrown to the caller.
            return Result.Error(exception.message, exception)
        }
        // Null ids are dropped and the product id and size id are deduplicated. If a product's
        // size id equals its own id, for example both "12", its rules are read once.
        val restrictions = basketRepository.getBasket(params.restaurantId).productList.flatMap { product ->
            val productIds = listOfNotNull(product.id, product.selectedSize.sizeid).distinct()
            // Rules of any other type are filtered out. An id with no entry in the map contributes
            // nothing.
            productIds.flatMap { menuRules.productRules[it].orEmpty() }
                .filterIsInstance<ProductAgeRestrictionDomainModel>() +
                product.selectedChoices.flatMap { choice ->
                    menuRules.additionRules[choice.choiceID].orEmpty().filterIsInstance<ProductAgeRestrictionDomainModel>()
                }
        }
        // A restriction reached through two products or choices appears only once in the result.
        return Result.Success(restrictions.distinct())
    }

    /**
     * The same restaurant id keys both the menu rules request and the basket lookup.
     */
    data class Parameters(val restaurantId: String)
}
