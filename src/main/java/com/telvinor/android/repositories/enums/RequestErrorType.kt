package com.telvinor.android.repositories.enums

/**
 * Error codes the screens treat apart from the server's other errors: a call that got no answer
 * (raised on this side), a clock so far off that the server refuses the call, and a sign-in token
 * the server no longer accepts.
 */
enum class RequestErrorType(val value: Int) {
    CONNECTION_ERROR(-2),
    DATE_ERROR(1004),
    TOKEN_INVALID(5102)
}
