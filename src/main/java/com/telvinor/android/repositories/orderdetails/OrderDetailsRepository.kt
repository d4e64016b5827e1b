package com.telvinor.android.repositories.orderdetails

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.service.RequestResponse

interface OrderDetailsRepository {

    /**
     * The details of one order, from memory or from the server as policy decides.
     */
    suspend fun get(
        args: OrderDetailsRequestParameters,
        policy: CachePolicy
    ): RequestResponse<OrderDetails>
}
