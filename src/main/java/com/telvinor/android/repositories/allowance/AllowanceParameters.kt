package com.telvinor.android.repositories.allowance

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * The pay-account allowances of a user: the email with the account token, or with the guest
 * client id.
 */
data class AllowanceParameters(
    val email: String,
    val tokenOrClientId: String,
    val internalCountryCode: String,
    val siteCode: String
) : IRequestParameters
