/*
 * Holds the email and token, either of which may be null, plus the country and language, as
 * request parameters for loyalty points.
 */
package com.telvinor.android.repositories.loyaltypoints.model

import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class LoyaltyPointsRequestParameters(
    val email: String?,
    val token: String?,
    val country: Country,
    val language: Language
) : IRequestParameters
