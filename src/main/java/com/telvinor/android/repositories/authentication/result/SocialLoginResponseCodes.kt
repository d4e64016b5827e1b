/*
 * Maps integer social-login result codes to named outcomes, with a lookup from a raw code to its
 * constant.
 */
package com.telvinor.android.repositories.authentication.result

enum class SocialLoginResponseCodes(val code: Int) {
    UNSUPPORTED_TYPE(0),
    TOKEN_INVALID(1),
    COMMUNICATION_3RDPARTY(2),
    TOKEN_EXPIRED(3),
    MISSING_INFO(4),
    LOGIN_SUCCESS_EXISTING_CONNECTION(5),
    CREATED_CONNECTION(6),
    FAILED_CREATING_CONNECTION(7),
    FAILED_LOGIN_EXISTING_CONNECTION(8),
    NO_CONNECTION_TAKEAWAYACCOUNT_FOUND(9),
    CREATED_TAKEAWAY_ACCOUNT(10),
    FAILED_CREATING_TAKEAWAY_ACCOUNT(11);

    companion object {
        /**
         * Linear search over all constants; an unknown code returns null rather than throwing.
         */
        @JvmStatic
        fun getCode(code: Int): SocialLoginResponseCodes? = values().find { it.code == code }
    }
}
