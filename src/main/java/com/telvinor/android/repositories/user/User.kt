package com.telvinor.android.repositories.user

/**
 * The signed-in account, or an empty one when nobody is signed in. The token is the credential
 * the server issued at login and is sent back with every call made on the user's behalf.
 */
data class User(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val userName: String? = null,
    val token: String? = null,
    val socialToken: String? = null,
    val socialType: UserSocialType = UserSocialType.NotSocial,
    val password: String? = null,
    val phone: String? = null,
    val oldOrdersMaxCount: Int = 0
) {

    val credentials: String?
        get() = token

    /**
     * The name the account signs in with: the user name when there is one, else the email, else "".
     */
    val usernameOrEmail: String
        get() = userName?.takeIf { it.isNotBlank() } ?: email ?: ""

    val isLoggedIn: Boolean
        get() = !credentials.isNullOrEmpty()

    /**
     * First and last name joined by a space; without either, the sign-in name.
     */
    val displayName: String
        get() = listOfNotNull(firstName, lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")
            .ifEmpty { usernameOrEmail }
}
