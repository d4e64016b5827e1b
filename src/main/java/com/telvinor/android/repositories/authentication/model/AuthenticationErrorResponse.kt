package com.telvinor.android.repositories.authentication.model

/**
 * Outcomes of a sign-in with a two-factor code, each with the error id the web service answers
 * userauth with.
 */
enum class AuthenticationErrorResponse(val errorCode: String) {
    WRONG_CODE("5104"),
    EXPIRED("5105"),
    GENERIC_FAILURE("-1")
}
