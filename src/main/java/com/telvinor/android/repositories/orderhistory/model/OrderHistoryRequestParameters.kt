package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.user.User

/**
 * Identifies whose history is paged: a logged-in user by email and token, a guest by client id.
 */
data class OrderHistoryRequestParameters(
    private val user: User,
    val country: Country,
    val clientId: String?
) : IRequestParameters {

    val email: String
        get() = user.usernameOrEmail

    /**
     * Logged-in users send their token. Guests send clientId, which may be null.
     */
    val tokenOrClientId: String?
        get() = if (user.isLoggedIn) user.token else clientId

    /**
     * True exactly when tokenOrClientId holds the client id rather than a token.
     */
    val useCustomerId: Boolean
        get() = !user.isLoggedIn
}
