/*
 * Serves order details from a cache keyed by the request parameters and falls back to the remote
 * source, with the cache policy deciding what a cached hit does. A cache miss always fetches. On a
 * hit, REFRESH and NEVER fetch again, CLEAR removes the entry, and any other policy returns the
 * cached value. Fetched bodies are written back to the cache unless the policy is NEVER.
 */
package com.telvinor.android.repositories.orderdetails

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class OrderDetailsRepositoryImpl @Inject constructor(
    private val remoteDataSource: OrderDetailsRemoteDataSource,
    private val localDataSource: OrderDetailsLocalDataSource
) : OrderDetailsRepository {

    override suspend fun get(
        args: OrderDetailsRequestParameters,
        policy: CachePolicy
    ): RequestResponse<OrderDetails> {

        // CACHE
        val value: OrderDetails? = localDataSource.get(args)

        // FETCHING
        return if (value == null) {
            fetch(args, policy)
        } else {

            // CACHE POLICY
            when (policy.type) {
                // CLEAR makes no network call: whatever the removal returns is cast to
                // OrderDetails and wrapped as a 304 response.
                CachePolicy.Type.CLEAR -> generateResponse(localDataSource.remove(args) as OrderDetails)
                CachePolicy.Type.REFRESH -> fetch(args, policy)
                CachePolicy.Type.NEVER -> fetch(args, policy)
                else -> generateResponse(value)
            }
        }

    }

    /**
     * Status 304 marks a response built locally from the cache rather than from the server.
     */
    private fun generateResponse(value: OrderDetails): RequestResponse<OrderDetails> {
        return RequestResponse(304, value)
    }

    private suspend fun fetch(
        arguments: OrderDetailsRequestParameters,
        policy: CachePolicy
    ): RequestResponse<OrderDetails> {
        return remoteDataSource.request(arguments)
            .also {
                // Only responses with a body are cached, so errors never overwrite a cached entry.
                if (it.successBody != null && policy.type != CachePolicy.Type.NEVER) {
                    localDataSource.set(arguments, it.successBody!!)
                }
            }
    }

}
