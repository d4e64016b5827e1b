package com.telvinor.android.repositories.config

import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.country.Country

/**
 * The language the app is shown in and the country it orders in.
 */
data class Config(
    val language: Language,
    val country: Country
)
