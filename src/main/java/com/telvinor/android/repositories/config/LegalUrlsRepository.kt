/*
 * Gives a country's legal page URLs; a call that passes no policy uses CachePolicy().
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.service.RequestResponse

interface LegalUrlsRepository {
    suspend fun get(params: LegalUrlsParameters, cachePolicy: CachePolicy = CachePolicy()): RequestResponse<LegalUrls>
}
