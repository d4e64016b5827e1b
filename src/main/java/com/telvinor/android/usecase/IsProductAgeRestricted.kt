/*
 * execute looks up the country, loads the restaurant's menu rules by the country's ISO code with
 * an ALWAYS cache policy, and gathers the matching rule sets. The answer is true or false wrapped
 * in Success. Failures come back as an Error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Whether the menu rules of the restaurant put an age restriction on the product's size or on one
 * of its addons.
 */
class IsProductAgeRestricted @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<IsProductAgeRestricted.Parameters, Boolean>() {

    override suspend fun execute(params: Parameters): Result<Boolean> {
        // A missing country is checked outside the try and returns before any rules are loaded.
        val country = countryRepository.country ?: return Result.Error("missing country")
        return try {
            val rules = menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(country.isoCode, params.restaurantId),
                CachePolicy(CachePolicy.Type.ALWAYS)
            )
            // The size id and each choice id are looked up in their maps, and ids without an entry
            // add nothing. A product with no matching sets therefore yields false rather than an
            // error. Example: a size set with no age rule plus one choice set that holds a
            // ProductAgeRestrictionDomainModel gives true.
            val ruleSets = listOfNotNull(rules.productRules[params.product.selectedSize.sizeid]) +
                params.product.selectedChoices.mapNotNull { rules.additionRules[it.choiceID] }
            Result.Success(ruleSets.any { set -> set.any { it is ProductAgeRestrictionDomainModel } })
        } catch (exception: Exception) {
            // Any exception from loading or reading the rules is returned as an Error with its
            // message instead of propagating.
            Result.Error(exception.message, exception)
        }
    }

    data class Parameters(val restaurantId: String, val product: Product)
}
