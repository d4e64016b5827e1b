package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * The banks to offer for paying an order of [restaurantId].
 */
data class IdealBanksRequestParameters(
    val restaurantId: String
) : IRequestParameters
