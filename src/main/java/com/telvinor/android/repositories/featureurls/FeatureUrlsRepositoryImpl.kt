/*
 * Exposes feature URLs to the domain layer by requesting them from FeatureUrlsDataSource.
 */
package com.telvinor.android.repositories.featureurls

import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository
import com.telvinor.android.repositories.service.RequestError
import javax.inject.Inject

class FeatureUrlsRepositoryImpl @Inject constructor(
    private val dataSource: FeatureUrlsDataSource
) : FeatureUrlsRepository {

    override suspend fun get(): FeatureUrls {
        val resp = dataSource.request()
        // Returns the body if present, otherwise throws the server's requestError, otherwise
        // RequestError(500), which also covers request failures and non-2xx responses.
        return resp.successBody
            ?: resp.requestError?.let { throw it }
            ?: throw RequestError(500)
    }
}
