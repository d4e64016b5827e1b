package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * The bank list is the same for every order, so the first successful answer is kept for as long as
 * the app runs and given again as 304.
 */
class IdealBanksRepositoryImpl @Inject constructor(
    private val remoteDataSource: IdealBanksRemoteDataSource
) : IdealBanksRepository {

    @Volatile
    private var banks: IdealBanksResult? = null

    override suspend fun load(params: IdealBanksRequestParameters): RequestResponse<IdealBanksResult> {
        banks?.let { return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it) }
        val response = remoteDataSource.request(params)
        if (response.isSuccessful) {
            banks = response.successBody
        }
        return response
    }
}
