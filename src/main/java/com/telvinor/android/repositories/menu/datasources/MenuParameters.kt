package com.telvinor.android.repositories.menu.datasources

import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.service.FastlyRequestParameters

/**
 * A restaurant's data with its menu, in a language.
 */
data class MenuParameters(
    val restaurantId: String,
    val language: Language
) : FastlyRequestParameters()
