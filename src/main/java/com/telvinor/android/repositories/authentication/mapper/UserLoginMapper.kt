/*
 * Builds the LoginResponse.Data handed on after a sign-in from the login result, the message and
 * the emergency message.
 */
package com.telvinor.android.repositories.authentication.mapper

import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.requests.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.user.UserSocialType
import javax.inject.Inject

class UserLoginMapper @Inject constructor() {

    /**
     * The account of a login answer, marked with the social provider it signed in with.
     */
    fun mapToUserData(
        message: String?,
        result: UserLoginRequestResult,
        socialType: UserSocialType,
        emergencyMessage: EmergencyMessage?
    ): LoginResponse.Data {
        // apply changes the userAccount object inside the passed result, so that result also ends
        // up carrying the social type.
        val userInfo = result.userAccount?.apply {
            // NotSocial never overwrites a type already on the account, and a null userAccount
            // stays null.
            if (socialType != UserSocialType.NotSocial) {
                this.socialType = socialType
            }
        }
        return LoginResponse.Data(message = message, userInfo = userInfo, emergencyMessage = emergencyMessage)
    }
}
