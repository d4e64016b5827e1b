package com.telvinor.android.repositories.user

/**
 * How the account signed in. The id is what travels as the social type of a login request
 * (userauth var8) and what Prefs.UserInfo.socialType stores.
 */
enum class UserSocialType(val id: Int) {
    NotSocial(0),
    Facebook(1),
    Google(2);

    companion object {
        /**
         * An unknown or missing id means a plain account.
         */
        @JvmStatic
        fun find(id: Int?): UserSocialType = values().find { it.id == id } ?: NotSocial
    }
}
