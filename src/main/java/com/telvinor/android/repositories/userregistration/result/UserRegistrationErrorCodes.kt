/*
 * Names the numeric error ids of account creation. getCode finds the case for an id, or null when
 * none matches.
 */
package com.telvinor.android.repositories.userregistration.result

/**
 * Error ids the web service answers createaccount with.
 */
enum class UserRegistrationErrorCodes(val code: Int) {
    INVALID_EMAIL(5201),
    USERNAME_EXISTS(5202),
    INVALID_CREDENTIALS(5203),
    INVALID_CUSTOMER_NAME(5204);

    companion object {
        @JvmStatic
        fun getCode(code: Int): UserRegistrationErrorCodes? = values().find { it.code == code }
    }
}
