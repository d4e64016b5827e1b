/*
 * Fetches the logged-in user's info response for the selected country, using the user's username
 * or email and token.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.datasources.UserInfoResponse
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The logged-in user's allowances and saved addresses.
 */
class GetUserInfo @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository
) : NoParamsResultUseCase<UserInfoResponse>() {

    override suspend fun execute(): Result<UserInfoResponse> {
        // The country is checked before the login state, so a missing country is reported even for
        // a guest.
        val country = configRepository.getCountry() ?: return Result.Error("missing country")
        val user = userRepository.user
        // A guest, or a user without a token, is an error here, while GetUserAddresses returns an
        // empty list for the same case.
        val token = user.token?.takeIf { user.isLoggedIn } ?: return Result.Error("not logged in")
        val response = userInfoRepository.get(UserInfoParameters(user.usernameOrEmail, token, country))
        // A missing body gives an error built from the status code, request error and emergency
        // message.
        return response.successBody?.let { Result.Success(it) }
            ?: Result.Error(response.statusCode.toString(), response.requestError, response.emergencyMessage)
    }
}
