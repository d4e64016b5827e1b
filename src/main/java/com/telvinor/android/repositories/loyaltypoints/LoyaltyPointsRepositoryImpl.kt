/*
 * Serves loyalty points from a one-entry cache keyed by the request parameters and asks the remote
 * data source only on a miss; clearCache empties it.
 */
package com.telvinor.android.repositories.loyaltypoints

import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

/**
 * Keeps the last successful answer for the parameters it was read with.
 */
class LoyaltyPointsRepositoryImpl @Inject constructor(
    private val dataSource: LoyaltyPointsRemoteDataSource
) : LoyaltyPointsRepository {

    private var cache: Pair<LoyaltyPointsRequestParameters, RequestResponse<LoyaltyPointsResult>>? = null

    override suspend fun get(params: LoyaltyPointsRequestParameters): RequestResponse<LoyaltyPointsResult> {
        // A hit needs parameters equal (==) to the stored ones, so a read with other parameters
        // goes to the server.
        cache?.takeIf { it.first == params }?.let { return it.second }
        val response = dataSource.request(params)
        if (response.isSuccessful) {
            // Failed answers are not kept, so the next call with the same parameters asks again.
            cache = params to response
        }
        return response
    }

    override fun clearCache() {
        cache = null
    }
}
