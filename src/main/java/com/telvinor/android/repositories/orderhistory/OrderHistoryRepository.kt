package com.telvinor.android.repositories.orderhistory

import androidx.paging.PagedList
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.OrderHistory
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters

interface OrderHistoryRepository {

    /**
     * Pages through the orders of the user or guest in args. Dine-in pickup orders are only told
     * apart when isDineInFeatureEnabled is set.
     */
    suspend fun getOrderHistory(
        args: OrderHistoryRequestParameters,
        isDineInFeatureEnabled: Boolean,
        boundaryCallback: PagedList.BoundaryCallback<HistoryOrder>
    ): OrderHistory
}
