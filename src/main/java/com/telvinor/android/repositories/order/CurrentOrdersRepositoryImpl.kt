/*
 * Implements the current-order contract by forwarding each call unchanged to the injected order
 * data source, which holds the single value.
 */
package com.telvinor.android.repositories.order

import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource
import javax.inject.Inject

class CurrentOrdersRepositoryImpl @Inject constructor(
    private val ordersLocalDataSource: OrdersLocalDataSource
) : CurrentOrdersRepository {

    override suspend fun getOrder(): Order? {
        return ordersLocalDataSource.get()
    }

    /**
     * A null order is passed straight to set rather than routed to remove.
     */
    override suspend fun saveOrder(order: Order?) {
        ordersLocalDataSource.set(order)
    }

    override suspend fun clearOrder() {
        ordersLocalDataSource.remove()
    }

}
