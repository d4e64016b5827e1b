/*
 * Resends an account verification email. execute looks up the configured country, then builds a
 * request from the email address, that country and the current language's ISO code. It sends the
 * request through the repository and maps a successful body to domain data. Results come back as
 * Success or Error values, not thrown failures.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.verifyaccount.model.ResendVerificationEmailData
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepository
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter
import com.telvinor.android.util.Result
import javax.inject.Inject

class ResendVerificationEmail @Inject constructor(private val resendVerificationEmailRepository: ResendVerificationEmailRepository, private val configRepository: ConfigRepository, private val mapper: ResendVerificationEmailMapper) : ResultUseCase<String, ResendVerificationEmailData>() {
    override suspend fun execute(emailAddress: String): Result<ResendVerificationEmailData> {
        // A null country stops before any request is sent and yields an Error carrying
        // RequestError code 1.
        return configRepository.getCountry()?.let { country ->
                    val response = resendVerificationEmailRepository.resendVerificationEmail(createVerifyAccountParameters(emailAddress, country, configRepository.getCurrentLanguage().iso))
                    if (response.isSuccessful) {
                        // A successful response with a null body, or one the mapper returns null
                        // for, still ends as an Error with the response's requestError attached.
                        response.successBody?.let { mapper.mapToDomain(it) }?.let { verifyAccountData ->
                                Result.Success(verifyAccountData)
                            } ?: Result.Error("Cannot map data to domain", requestError = response.requestError)
                    } else {
                        Result.Error(response.requestError.toString(), requestError = response.requestError)
                    }
                } ?: Result.Error("Could not fetch country", RequestError(1, "Could not fetch country"))
    }


    private fun createVerifyAccountParameters(params: String, country: Country, isoLanguage: String) = ResendVerificationEmailRequestParameter(params, country, isoLanguage)
}
