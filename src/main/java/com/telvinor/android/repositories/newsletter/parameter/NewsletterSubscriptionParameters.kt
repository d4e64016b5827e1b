package com.telvinor.android.repositories.newsletter.parameter

import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

/**
 * The newsletter preference of an email address. subscribe is null to read it, true or false to
 * change it.
 */
data class NewsletterSubscriptionParameters(
    val email: String,
    val isLoggedIn: Boolean,
    val subscribe: Boolean?,
    val country: Country,
    val language: Language
) : IRequestParameters
