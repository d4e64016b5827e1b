/*
 * Fetches the logged-in user's saved addresses for the selected country, using the user's username
 * or email and token.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The addresses the logged-in user has saved; none for a guest.
 */
class GetUserAddresses @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository
) : NoParamsResultUseCase<List<UserAddress>>() {

    override suspend fun execute(): Result<List<UserAddress>> {
        // The country check runs before the login check, so a guest still gets an error when no
        // country is set.
        val country = configRepository.getCountry() ?: return Result.Error("missing country")
        val user = userRepository.user
        // A guest, or a logged-in user with no token, gets an empty success rather than an error.
        // GetUserInfo treats the same case as an error.
        val token = user.token?.takeIf { user.isLoggedIn } ?: return Result.Success(emptyList())
        val response = userInfoRepository.getAddresses(UserInfoParameters(user.usernameOrEmail, token, country))
        // A missing body gives an error built from the status code, request error and emergency
        // message.
        return response.successBody?.let { Result.Success(it) }
            ?: Result.Error(response.statusCode.toString(), response.requestError, response.emergencyMessage)
    }
}
