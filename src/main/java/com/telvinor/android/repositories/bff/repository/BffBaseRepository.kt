package com.telvinor.android.repositories.bff.repository

import com.telvinor.android.repositories.bff.network.Resource
import java.net.HttpURLConnection

/**
 * A repository that fetches one BFF resource for its request data.
 */
interface BffBaseRepository<P, T> {

    suspend fun fetch(requestData: P): Resource<T>

    /**
     * The answer for request data that cannot be sent.
     */
    fun generateClientError(): Resource<T> = Resource.ClientError(HttpURLConnection.HTTP_BAD_REQUEST)
}
