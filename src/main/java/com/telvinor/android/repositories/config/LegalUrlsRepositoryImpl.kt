package com.telvinor.android.repositories.config

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Serves the legal page URLs from memory unless the cache policy asks for fresh ones (NEVER,
 * REFRESH); a stored answer is reported as 304. CLEAR forgets the stored answer and fetches again.
 * Only successful answers are stored, and NEVER stores nothing.
 */
class LegalUrlsRepositoryImpl @Inject constructor(
    private val remoteDataSource: LegalUrlsRemoteDataSource,
    private val localDataSource: LegalUrlsLocalDataSource
) : LegalUrlsRepository {

    override suspend fun get(params: LegalUrlsParameters, cachePolicy: CachePolicy): RequestResponse<LegalUrls> {
        when (cachePolicy.type) {
            CachePolicy.Type.NEVER, CachePolicy.Type.REFRESH -> Unit
            CachePolicy.Type.CLEAR -> localDataSource.remove(params)
            else -> localDataSource.get(params)?.let { return RequestResponse(HttpURLConnection.HTTP_NOT_MODIFIED, it) }
        }
        val response = remoteDataSource.request(params)
        val legalUrls = response.successBody
        if (response.isSuccessful && legalUrls != null && cachePolicy.type != CachePolicy.Type.NEVER) {
            localDataSource.set(params, legalUrls)
        }
        return response
    }
}
