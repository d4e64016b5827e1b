package com.telvinor.android.repositories.authentication.model

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.user.UserSocialType

/**
 * A sign-in (userauth): with a user name and credentials, or with the token of a social provider.
 * The two-factor code is given when the user answers the code the server mailed.
 */
class UserLoginRequestParameter(
    val userName: String? = null,
    val credentials: String? = null,
    val clientId: String? = null,
    channel: Country? = null,
    socialTokenId: String? = null,
    val socialType: UserSocialType = UserSocialType.NotSocial,
    val twoFactorAuthenticationCode: String? = null
) : IRequestParameters {

    /**
     * The country the sign-in is made in.
     */
    val country: Country? = channel

    val socialToken: String? = socialTokenId
}
