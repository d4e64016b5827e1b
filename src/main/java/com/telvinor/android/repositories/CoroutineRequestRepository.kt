package com.telvinor.android.repositories

import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse

/**
 * TODO check if it can be removed and just use CoroutineDataSource instead
 */
@Deprecated("Don't use it")
interface CoroutineRequestRepository<ParamType : IRequestParameters, ResultType> {
    /**
     * Suspends until a single response for args is produced, rather than returning a stream.
     */
    suspend fun get(args: ParamType): RequestResponse<out ResultType>
}
