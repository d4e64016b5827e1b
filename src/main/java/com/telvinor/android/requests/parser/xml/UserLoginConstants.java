package com.telvinor.android.requests.parser.xml;

/**
 * Error codes of the account calls.
 */
public final class UserLoginConstants {

    /** The stored token is no longer valid: the user is signed out. */
    public static final String TOKEN_INVALID = "5102";

    private UserLoginConstants() {
    }
}
