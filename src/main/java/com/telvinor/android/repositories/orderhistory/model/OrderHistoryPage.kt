package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult

/**
 * One page of the history. An entry that could not be parsed stays in the list as null, so the
 * positions of the page keep matching the server's count.
 */
data class OrderHistoryPage(
    val totalOrderCount: Int,
    val orders: List<ApiOrderHistoryItemResult?>
)
