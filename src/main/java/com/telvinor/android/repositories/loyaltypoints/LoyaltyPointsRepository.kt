package com.telvinor.android.repositories.loyaltypoints

import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestResponse

interface LoyaltyPointsRepository {

    suspend fun get(params: LoyaltyPointsRequestParameters): RequestResponse<LoyaltyPointsResult>

    /**
     * Forgets the points read so far, so that the next read asks the server (after an order has
     * earned points).
     */
    fun clearCache()
}
