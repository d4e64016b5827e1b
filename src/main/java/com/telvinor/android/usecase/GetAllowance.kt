/*
 * Fetches the TApayAllowanceData for the current user and country. It uses the logged-in user's
 * token, or the stored client id for a guest. From that, the user's username or email, and the
 * country's internal and site codes, it builds AllowanceParameters. The repository's response then
 * goes to AllowanceOverviewMapper, which produces the final Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.allowance.AllowanceParameters
import com.telvinor.android.repositories.allowance.result.AllowanceOverviewMapper
import com.telvinor.android.repositories.allowance.result.AllowanceRepository
import com.telvinor.android.repositories.allowance.result.TApayAllowanceData
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The pay-account allowances of the user in the current country: asked with the account token,
 * or with the guest client id when nobody is logged in.
 */
class GetAllowance @Inject constructor(
    private val allowanceRepository: AllowanceRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    private val mapper: AllowanceOverviewMapper
) : NoParamsResultUseCase<TApayAllowanceData>() {

    override suspend fun execute(): Result<TApayAllowanceData> {
        val country = countryRepository.country ?: return Result.Error("missing country")
        val user = userRepository.user
        // A logged-in user with a null token does not fall back to the client id. A null for
        // whichever value was chosen ends in an error.
        val tokenOrClientId = (if (user.isLoggedIn) user.token else clientIdsRepository.clientId)
            ?: return Result.Error("no token or client id")
        // The site code is sent as text, so a site code of 7 becomes "7".
        val parameters = AllowanceParameters(
            email = user.usernameOrEmail,
            tokenOrClientId = tokenOrClientId,
            internalCountryCode = country.countryInternalCode,
            siteCode = country.siteCode.toString()
        )
        // Whether this is a success or an error is decided by the mapper, not here.
        return mapper.map(allowanceRepository.get(parameters))
    }
}
