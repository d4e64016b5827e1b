package com.telvinor.android.domain.userregistration

/**
 * A newly created account. verifiedEmail is true once the email address is confirmed.
 */
data class UserRegistrationData(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val token: String?,
    val verifiedEmail: Boolean
)
