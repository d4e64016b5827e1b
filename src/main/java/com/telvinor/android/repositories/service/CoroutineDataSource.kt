package com.telvinor.android.repositories.service

/**
 * A source that answers one request for the given parameters, suspending until it has the
 * response.
 */
interface CoroutineDataSource<ParamType, ResultType> {

    suspend fun request(params: ParamType): RequestResponse<out ResultType>
}
