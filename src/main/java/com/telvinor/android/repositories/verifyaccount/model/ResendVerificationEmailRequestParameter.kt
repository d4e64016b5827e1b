/*
 * Holds the values of a resend-verification call. internalCountryCode and siteCode are read from
 * country on each access, and siteCode is turned into text, so both always follow the country
 * passed in.
 */
package com.telvinor.android.repositories.verifyaccount.model

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

/**
 * Asks the server to mail the account confirmation link again.
 */
data class ResendVerificationEmailRequestParameter(
    val emailAddress: String,
    val country: Country,
    val languageCode: String
) : IRequestParameters {

    val internalCountryCode: String
        get() = country.countryInternalCode

    val siteCode: String
        get() = country.sitecode.toString()
}
