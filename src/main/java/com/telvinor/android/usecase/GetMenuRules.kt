/*
 * Loads a restaurant's menu rules for the selected country's ISO code, using the cache policy the
 * caller chooses, and wraps the outcome in a Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The rules of a restaurant's menu (age and quantity restrictions, dependencies) in the selected
 * country.
 */
class GetMenuRules @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<GetMenuRules.Parameters, MenuRulesDomainModel>() {

    override suspend fun execute(params: Parameters): Result<MenuRulesDomainModel> {
        // The country's ISO code is part of the request, so without a country nothing is asked.
        val country = countryRepository.country ?: return Result.Error("missing country")
        return try {
            Result.Success(
                menuRulesRepository.getMenuRules(
                    MenuRulesRequestParameters(country.isoCode, params.restaurantId),
                    params.cachePolicy
                )
            )
        } catch (exception: Exception) {
            // Exceptions thrown by the repository become an error result with their message and
            // cause instead of being rethrown.
            Result.Error(exception.message, exception)
        }
    }

    /**
     * The cache policy defaults to ALWAYS, the same policy the age-restriction use cases pass.
     * Callers can supply another policy for this request.
     */
    data class Parameters(
        val restaurantId: String,
        val cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
    )
}
