/*
 * Registers an account. execute reads the country and current language from ConfigRepository and
 * sends them, with the email, password and name, to UserRegistrationRepository. A successful body
 * is mapped to UserRegistrationData with UserRegistrationMapper. Every failure, including a
 * missing country, comes back as a Result.Error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.userregistration.UserRegistrationData
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.userregistration.UserRegistrationRepository
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Creates an account in the selected country and language.
 */
class RegisterUser @Inject constructor(
    private val userRegistrationRepository: UserRegistrationRepository,
    private val configRepository: ConfigRepository,
    private val mapper: UserRegistrationMapper
) : ResultUseCase<RegisterUser.Parameters, UserRegistrationData>() {

    override suspend fun execute(params: Parameters): Result<UserRegistrationData> {
        // A missing country fails before any request. The same text is also wrapped in a
        // RequestError, so the Error has a non-null cause.
        val country = configRepository.getCountry()
            ?: return Result.Error("Could not fetch country", RequestError(1, "Could not fetch country"))
        val response = userRegistrationRepository.register(
            UserRegistrationRequestParameter(
                params.email,
                params.password,
                params.name,
                country,
                configRepository.getCurrentLanguage().iso
            )
        )
        return if (response.isSuccessful) {
            // A successful response is not enough on its own. A null body or a null from the
            // mapper still gives an Error, carrying whatever request error the response holds.
            response.successBody?.let { mapper.mapToDomain(it) }?.let { Result.Success(it) }
                ?: Result.Error("Cannot map data to domain", response.requestError)
        } else {
            // The message is the request error's toString(), which reads "null" when there is no
            // request error.
            Result.Error(response.requestError.toString(), response.requestError)
        }
    }

    data class Parameters(val email: String, val password: String, val name: String)
}
