/*
 * Request parameters whose credentials depend on login state. A logged-in user sends their token
 * with useCustomerId false, while a guest sends the supplied clientId with useCustomerId true.
 */
package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.user.User

data class OrderDetailsRequestParameters constructor(
    private val user: User,
    val orderId: String,
    val clientId: String?,
    val country: Country
) : IRequestParameters {

    /**
     * Always taken from the user, logged in or not.
     */
    val email: String
    get() {
        return this.user.usernameOrEmail
    }

    val tokenOrClientId: String?
    get() {
        return if (this.user.isLoggedIn) {
            this.user.token
        } else {
            this.clientId
        }
    }

    val useCustomerId: Boolean
    get() {
        return !this.user.isLoggedIn
    }

}
