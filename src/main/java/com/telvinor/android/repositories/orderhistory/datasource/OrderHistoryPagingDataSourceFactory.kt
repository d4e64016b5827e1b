/*
 * Supplies the paging library with order-history data sources. Each create() call builds a new
 * OrderHistoryDataSource from the same request parameters, request helper and dispatchers. Every
 * source shares the one errors LiveData, so failures stay observable in one place after the paging
 * library invalidates a source and asks for a new one.
 */
package com.telvinor.android.repositories.orderhistory.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult
import com.telvinor.android.repositories.shared.request.RequestHelper

class OrderHistoryPagingDataSourceFactory(
    val args: OrderHistoryRequestParameters,
    val requestHelper: RequestHelper,
    val dispatchers: CoroutineContextProvider,
    val errors: MutableLiveData<List<OrderHistoryError>>
) : DataSource.Factory<Int, ApiOrderHistoryItemResult>() {

    /**
     * Builds a new source on each call rather than reusing one, because a data source that has
     * been invalidated cannot be loaded again.
     */
    override fun create(): DataSource<Int, ApiOrderHistoryItemResult> =
        OrderHistoryDataSource(
            args = args,
            requestHelper = requestHelper,
            dispatchers = dispatchers,
            requestErrors = errors
        )
}
