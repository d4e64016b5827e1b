/*
 * Signs a user in. execute sends the credentials with the stored client id and country channel,
 * then splits the outcome three ways. A failed or bodiless response becomes an error; a body
 * asking for the second factor returns how the code was mailed and when it expires, storing
 * nothing; any other body is mapped to user data, stored as the current user, copied to the
 * checkout's personal details, and followed by loading the saved addresses.
 */
package com.telvinor.android.core.authentication

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Logs a user in with email and password, and with the code mailed to them when the account asks
 * for a second factor. An error carries the server's error id as its message (the HTTP status when
 * there is none).
 */
class AuthenticateUser @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val clientIdsRepository: ClientIdsRepository,
    override val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    override val userInfoRepository: UserInfoRepository,
    override val deliveryAddressRepository: DeliveryAddressRepository,
    override val deliveryAddressMapper: DeliveryAddressMapper,
    override val checkoutFormModeRepository: CheckoutFormModeRepository,
    override val personalDetailsRepository: PersonalDetailsRepository,
    private val mapper: UserLoginMapper,
    override val userInfoMapper: UserAddressMapper
) : AuthenticationUseCase<AuthenticateUser.Parameters>() {

    /**
     * An empty two-factor code means none is sent.
     */
    data class Parameters(
        val email: String,
        val password: String,
        val `2FACode`: String = ""
    )

    override suspend fun execute(params: Parameters): Result<LoginResponse> {
        /**
         * Client id and channel come from the repositories, not from params; the two-factor code
         * field is always set, holding an empty string when the caller gave none.
         */
        val response = authenticationRepository.requestAuthentication(
            UserLoginRequestParameter(
                userName = params.email,
                credentials = params.password,
                clientId = clientIdsRepository.clientId,
                channel = countryRepository.country,
                twoFactorAuthenticationCode = params.`2FACode`
            )
        )
        val body = response.successBody
        /**
         * A success status without a body also counts as failure, which makes body non-null below.
         * The error code prefers the server's error id; for example, a 500 with no request error
         * gives "500".
         */
        if (!response.isSuccessful || body == null) {
            return Result.Error(
                errorCode = (response.requestError?.errorCode ?: response.statusCode).toString(),
                requestError = response.requestError,
                emergencyMessage = response.emergencyMessage
            )
        }

        // The account asks for the mailed code first: no user is signed in yet.
        body.twoFactorAuthentication?.let {
            return Result.Success(LoginResponse.TwoFactorAuthentication(it.emailSent, it.minutesToExpire))
        }

        /**
         * saveAddresses reads the user and token from the response body, not from userRepository,
         * and returns early when the country, token or address list is missing, so the login still
         * succeeds without addresses.
         */
        val data = mapper.mapToUserData(null, body, UserSocialType.NotSocial, response.emergencyMessage)
        userRepository.update(data.user)
        savePersonalDetails(data.user)
        saveAddresses(body)
        /**
         * The mapped data is returned only after all saves finish; an exception thrown by any save
         * ends the call without a result.
         */
        return Result.Success(data)
    }
}
