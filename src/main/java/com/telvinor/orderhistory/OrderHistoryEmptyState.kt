/*
 * States for the order history screen when no list shows: loading, no orders, or an error with a
 * retry action.
 */
package com.telvinor.orderhistory

sealed class OrderHistoryEmptyState {

    object Loading : OrderHistoryEmptyState()

    object NoOrders : OrderHistoryEmptyState()

    data class Error(
        val errorCode: Int?,
        val message: String?,
        val retry: () -> Unit
    ) : OrderHistoryEmptyState()
}
