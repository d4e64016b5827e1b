package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult

/**
 * One page of the history. items keeps a null for each entry that could not be parsed; orders
 * holds only the parsed ones, so comparing their sizes tells whether the whole page was read.
 */
data class OrderHistoryPage(
    val totalOrderCount: Int,
    val items: List<ApiOrderHistoryItemResult?>
) {
    val orders: List<ApiOrderHistoryItemResult> = items.filterNotNull()
}
