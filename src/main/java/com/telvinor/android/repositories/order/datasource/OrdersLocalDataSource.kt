/*
 * Order-typed specialization of the generic single-value data source, injectable with no
 * dependencies.
 */
package com.telvinor.android.repositories.order.datasource

import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject

class OrdersLocalDataSource @Inject constructor() : ValueMemoryDataSource<Order>()
