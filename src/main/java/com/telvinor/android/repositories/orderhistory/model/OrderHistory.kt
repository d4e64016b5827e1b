package com.telvinor.android.repositories.orderhistory.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryError

/**
 * The paged history and the load errors of its pages.
 */
data class OrderHistory(
    val pagedList: LiveData<PagedList<HistoryOrder>>,
    val errors: LiveData<List<OrderHistoryError>>
)
