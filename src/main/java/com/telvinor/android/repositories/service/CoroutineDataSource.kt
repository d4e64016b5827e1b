package com.telvinor.android.repositories.service

/**
 * A source that answers one request per call, suspending until the answer is there.
 */
interface CoroutineDataSource<P, R> {
    suspend fun request(params: P): RequestResponse<out R>
}
