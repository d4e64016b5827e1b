/*
 * Fetches loyalty points for the configured country, current language and user, returning them
 * wrapped in a Result. The country is checked first; only then are request parameters built from
 * the user and language repositories and passed to the loyalty points repository, whose response
 * is mapped to Success or Error.
 */
package com.telvinor.android.core.sidebar.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetLoyaltyPointsInfo @Inject constructor(
    val configRepository: ConfigRepository,
    private val languageRepository: LanguageRepository,
    private val loyaltyPointsRepository: LoyaltyPointsRepository,
    private val userRepository: UserRepository
) : NoParamsResultUseCase<LoyaltyPointsResult>() {

    override suspend fun execute(): Result<LoyaltyPointsResult> {
        val country = configRepository.country

        // A null country, or one set to NO_LOYALTY_SHOP, returns early with a fixed RequestError
        // of code 1, so the repository is never called.
        if (country == null || country.loyaltyShopVersion == LoyaltyShopVersion.NO_LOYALTY_SHOP) {
            return Result.Error("Loyalty points does not exist", RequestError(1, "Could not fetch loyalty points"))
        }

        val user = userRepository.user
        // Anonymous request when no user is logged in
        val username = if (user.isLoggedIn) user.usernameOrEmail else null

        // The token is sent even when the username is null.
        val requestParameters = LoyaltyPointsRequestParameters(
            username,
            user.token,
            country,
            languageRepository.currentLanguage
        )
        val response = loyaltyPointsRepository.get(requestParameters)
        // A null successBody becomes an Error carrying the response's own requestError.
        return response.successBody
            ?.let { Result.Success(it) }
            ?: Result.Error("Loyalty points result is not valid", response.requestError)
    }
}
