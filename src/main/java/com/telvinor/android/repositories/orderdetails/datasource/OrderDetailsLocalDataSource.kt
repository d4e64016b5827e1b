package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import javax.inject.Inject

/**
 * Keeps fetched order details in memory, one entry per request parameters.
 */
class OrderDetailsLocalDataSource @Inject constructor() :
    KeyValueMemoryDataSource<OrderDetailsRequestParameters, OrderDetails>()
