/*
 * Logs a user in with a token from a social provider and turns the server's reply into a
 * Result<LoginResponse>. execute builds a UserLoginRequestParameter from the stored client id, the
 * current country and the caller's token and type, then sends it through AuthenticationRepository.
 * A failed call or an empty body becomes Result.Error. Otherwise handleSocialLogin maps the body's
 * social result id to a SocialLoginResponseCodes value: failure codes give Result.Error, and
 * success codes go to handleSuccess. handleSuccess maps the body to LoginResponse.Data and stores
 * the user, personal details and addresses before returning Result.Success.
 */
package com.telvinor.android.core.authentication

import androidx.annotation.VisibleForTesting
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.SocialLoginResponseCodes
import com.telvinor.android.repositories.authentication.result.SocialMedia
import com.telvinor.android.requests.result.UserLoginRequestResult
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.util.Result

import javax.inject.Inject

/**
 * The parameters marked override implement properties declared by AuthenticationUseCase, so the
 * base class can reach them. countryRepository is also read here in execute.
 */
class AuthenticateSocialUser @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val clientIdsRepository: ClientIdsRepository,
    override val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val mapper: UserLoginMapper,
    override val userInfoMapper: UserAddressMapper,
    override val userInfoRepository: UserInfoRepository,
    override val deliveryAddressRepository: DeliveryAddressRepository,
    override val deliveryAddressMapper: DeliveryAddressMapper,
    override val checkoutFormModeRepository: CheckoutFormModeRepository,
    override val personalDetailsRepository: PersonalDetailsRepository
) : AuthenticationUseCase<AuthenticateSocialUser.Parameters>() {
    /**
     * socialToken is sent as socialTokenId. socialType goes into the request and is later passed
     * to the mapper.
     */
    data class Parameters(
        val socialToken: String,
        val socialType: UserSocialType
    )

    override suspend fun execute(
        params: AuthenticateSocialUser.Parameters
    ): Result<LoginResponse> {
        /**
         * Both values are read again on every call, so each request uses the client id and country
         * current at that moment.
         */
        val clientId = clientIdsRepository.clientId
        val countryInfo = countryRepository.currentCountry
        val userLoginRequestParameters = UserLoginRequestParameter(
            clientId = clientId,
            channel = countryInfo,
            socialTokenId = params.socialToken,
            socialType = params.socialType
        )
        val response = authenticationRepository.requestAuthentication(userLoginRequestParameters)
        val socialLoginResult = response.successBody

        /**
         * A successful status with a null body still counts as an error. It forwards the
         * response's status code, requestError and emergencyMessage unchanged.
         */
        return if (!response.isSuccessful || socialLoginResult == null) {
            Result.Error(
                errorCode = response.statusCode.toString(),
                requestError = response.requestError,
                emergencyMessage = response.emergencyMessage
            )
        } else {
            // Only a non-null socialResult reaches handleSocialLogin, wrapped in a SocialMedia.
            socialLoginResult.socialResult?.let {
                handleSocialLogin(
                    socialMedia = SocialMedia(it),
                    socialType = params.socialType,
                    successBody = socialLoginResult,
                    response = response
                )
            } ?: run { // if the social media data is missing
                // There is no server error to forward here, so a RequestError is built with code 0
                // and the same text as errorCode.
                Result.Error(
                    errorCode = "Cannot map data to domain",
                    requestError = RequestError(0, "Cannot map data to domain"),
                    emergencyMessage = response.emergencyMessage
                )
            }
        }
    }

    @VisibleForTesting()
    internal suspend fun handleSocialLogin(
        socialMedia: SocialMedia,
        socialType: UserSocialType,
        successBody: UserLoginRequestResult,
        response: RequestResponse<UserLoginRequestResult>
    ): Result<LoginResponse> {
        // A null id skips the code lookup and returns the same error shape as a failed request.
        val socialCode: Int? = socialMedia.socialMediaId
        return if (socialCode != null) {
            when (SocialLoginResponseCodes.getCode(socialCode)) {
                // These six codes share one branch. Failure branches set message ("1", "2" or "3")
                // rather than errorCode, and every branch keeps the response's emergencyMessage.
                SocialLoginResponseCodes.UNSUPPORTED_TYPE,
                SocialLoginResponseCodes.TOKEN_INVALID,
                SocialLoginResponseCodes.COMMUNICATION_3RDPARTY,
                SocialLoginResponseCodes.FAILED_CREATING_CONNECTION,
                SocialLoginResponseCodes.FAILED_LOGIN_EXISTING_CONNECTION,
                SocialLoginResponseCodes.FAILED_CREATING_TAKEAWAY_ACCOUNT -> {
                    Result.Error(
                        message = "1",
                        emergencyMessage = response.emergencyMessage
                    )
                }

                SocialLoginResponseCodes.TOKEN_EXPIRED -> {
                    Result.Error(
                        message = "2",
                        emergencyMessage = response.emergencyMessage
                    )
                }

                SocialLoginResponseCodes.MISSING_INFO -> {
                    Result.Error(
                        message = "3",
                        emergencyMessage = response.emergencyMessage
                    )
                }

                // This code is handled as a success: handleSuccess stores the user data and passes
                // "4" as the message.
                SocialLoginResponseCodes.NO_CONNECTION_TAKEAWAYACCOUNT_FOUND -> {
                    handleSuccess(
                        message = "4",
                        successBody = successBody,
                        socialType = socialType,
                        emergencyMessage = response.emergencyMessage
                    )
                }
                SocialLoginResponseCodes.CREATED_CONNECTION -> {
                    handleSuccess(
                        message = "social_created_connection",
                        successBody = successBody,
                        socialType = socialType,
                        emergencyMessage = response.emergencyMessage
                    )
                }

                SocialLoginResponseCodes.CREATED_TAKEAWAY_ACCOUNT -> {
                    handleSuccess(
                        message = "social_created_account",
                        successBody = successBody,
                        socialType = socialType,
                        emergencyMessage = response.emergencyMessage
                    )
                }

                // No message is given, so handleSuccess's default of null reaches the mapper.
                SocialLoginResponseCodes.LOGIN_SUCCESS_EXISTING_CONNECTION -> {
                    handleSuccess(
                        successBody = successBody,
                        socialType = socialType,
                        emergencyMessage = response.emergencyMessage
                    )
                }
                else -> {
                    // Any code that getCode returns but is not listed above falls back to the
                    // response's status code and requestError.
                    Result.Error(
                        errorCode = response.statusCode.toString(),
                        requestError = response.requestError,
                        emergencyMessage = response.emergencyMessage
                    )
                }
            }
        } else {
            Result.Error(
                errorCode = response.statusCode.toString(),
                requestError = response.requestError,
                emergencyMessage = response.emergencyMessage
            )
        }
    }

    /**
     * The return type is the narrower Result.Success<LoginResponse.Data>, which handleSocialLogin
     * returns directly as its Result<LoginResponse>. Nothing here catches exceptions, so a failure
     * in mapping or storing propagates to the caller rather than becoming Result.Error.
     */
    @VisibleForTesting
    @Suppress("LongParameterList")
    internal suspend fun handleSuccess(
        message: String? = null,
        successBody: UserLoginRequestResult,
        socialType: UserSocialType,
        emergencyMessage: EmergencyMessage?
    ): Result.Success<LoginResponse.Data> {
        // The mapper receives the optional message, the raw body, the social type and the
        // emergencyMessage. The stored user is taken from its result.
        val data: LoginResponse.Data =
            mapper.mapToUserData(
                message,
                successBody,
                socialType,
                emergencyMessage
            )
        // The user repository is updated first. Personal details are then saved from the same
        // mapped user, and addresses from the raw successBody.
        userRepository.update(data.user)
        savePersonalDetails(data.user)
        saveAddresses(successBody)
        // Success is returned only after all three saves have finished, so a caller that receives
        // it can read the stored data.
        return Result.Success(data)
    }
}
