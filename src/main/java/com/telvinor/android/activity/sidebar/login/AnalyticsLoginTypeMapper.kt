package com.telvinor.android.activity.sidebar.login

import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.repositories.user.UserSocialType
import javax.inject.Inject

/**
 * The auth method login events report for the way the account signed in.
 */
class AnalyticsLoginTypeMapper @Inject constructor() {

    fun map(socialType: UserSocialType): AnalyticsAuthMethod = when (socialType) {
        UserSocialType.NotSocial -> AnalyticsAuthMethod.EMAIL
        UserSocialType.Facebook -> AnalyticsAuthMethod.FACEBOOK
        UserSocialType.Google -> AnalyticsAuthMethod.GOOGLE
    }
}
