/*
 * Builds a paged order history backed by LiveData. A data source factory loads pages through the
 * request helper and posts failures into a LiveData of errors. Each loaded item is mapped to a
 * HistoryOrder, with a dine-in flag that may come from a local lookup. The paged list and the
 * error LiveData are returned together, so observers see load failures apart from the data.
 */
package com.telvinor.android.repositories.orderhistory

import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryError
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryPagingDataSourceFactory
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.OrderHistory
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class OrderHistoryRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineContextProvider,
    private val requestHelper: RequestHelper,
    private val dineInLocalDataSource: DineInDataSource,
    private val orderHistoryDataDomainMapper: OrderHistoryDataDomainMapper
) : OrderHistoryRepository {

    /**
     * Gets the order history using pagination support, the data is loaded every time the user scrolls
     * down the list until there is no more data.
     */
    override suspend fun getOrderHistory(
        args: OrderHistoryRequestParameters,
        isDineInFeatureEnabled: Boolean,
        boundaryCallback: PagedList.BoundaryCallback<HistoryOrder>
    ): OrderHistory {
        // This LiveData is passed into the factory and also returned in OrderHistory. The same
        // instance is therefore where page-load errors are published and where the UI reads them.
        val error = MutableLiveData<List<OrderHistoryError>>()
        val data = OrderHistoryPagingDataSourceFactory(
            args,
            requestHelper,
            dispatchers,
            error
        ).map {
            // runBlocking lets the lookup run inside the non-suspending map lambda. It blocks the
            // thread doing the mapping once for each loaded item.
            val isDineIn = runBlocking {
                // A null item, or a disabled dine-in feature, gives false without touching the
                // local data source.
                it?.let { item ->
                    if (isDineInFeatureEnabled) {
                        dineInLocalDataSource.isDineInOrder(item.orderNumber)
                    } else {
                        false
                    }
                } ?: false
            }

            orderHistoryDataDomainMapper.mapToDomain(
                item = it,
                isOrderDineIn = isDineIn,
                country = args.country
            )
        }
        // The list loads lazily as the LiveData is observed. The boundary callback is told when
        // the loaded data runs out at either end.
        val pagedList =
            LivePagedListBuilder(
                data, PAGING_CONFIG
            ).setBoundaryCallback(boundaryCallback).build()
        return OrderHistory(pagedList, error)
    }

    companion object {
        /**
         * Pages and the first load are both 10 items. Loading starts again once scrolling comes
         * within 10 items of the loaded edge. Placeholders let the list hold empty slots for items
         * not yet loaded, when the data source reports a total count.
         */
        private val PAGING_CONFIG = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(10)
            .setEnablePlaceholders(true)
            .build()
    }
}
