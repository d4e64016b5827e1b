package com.telvinor.android.domain.verifyaccount.model

/**
 * Whether the account confirmation mail was sent again.
 */
data class ResendVerificationEmailData(val success: Boolean)
