package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.service.FastlyRequestParameters

/**
 * A restaurant's data, in a language.
 */
data class RestaurantParameters(
    val restaurantId: String,
    val language: Language
) : FastlyRequestParameters()
