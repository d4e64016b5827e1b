package com.telvinor.android.repositories.impressum

import com.telvinor.android.repositories.service.FastlyRequestParameters

/**
 * Only restaurantId takes part in equals and hashCode.
 */
data class ImpressumRequestParameters(
    val restaurantId: String
) : FastlyRequestParameters()
