/*
 * Request parameters holding a country code and a language code.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.service.IRequestParameters

data class LegalUrlsParameters(
    val countryCode: String,
    val languageCode: String
) : IRequestParameters
