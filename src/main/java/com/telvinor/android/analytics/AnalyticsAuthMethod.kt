package com.telvinor.android.analytics

/**
 * How the user is signed in, as sent with login events and as the login status user property.
 */
enum class AnalyticsAuthMethod(val value: String) {
    EMAIL("email"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    NOT_LOGGED_IN("not logged in"),
    SIGNED_OUT("signed out")
}
