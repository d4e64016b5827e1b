/*
 * Contract for loading the iDEAL banks for the given request parameters.
 */
package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.service.RequestResponse

interface IdealBanksRepository {
    suspend fun load(params: IdealBanksRequestParameters): RequestResponse<IdealBanksResult>
}
