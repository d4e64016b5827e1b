package com.telvinor.android.repositories.authentication.result

/**
 * Outcome of a social sign-in: the SocialLoginResponseCodes code the server answered with.
 */
data class SocialMedia(val socialMediaId: Int?)
