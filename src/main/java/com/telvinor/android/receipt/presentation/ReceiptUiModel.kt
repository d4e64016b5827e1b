/*
 * Models the receipt screen as a closed set of states: a stateless loading marker or a fully
 * formatted success payload with cost rows and an optional new-order prompt.
 */
package com.telvinor.android.receipt.presentation

import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel

sealed class ReceiptUiModel {
    object Loading : ReceiptUiModel()

    data class Success(
        val toolbarTitle: String,
        val restaurantName: String,
        val date: String,
        val items: List<ReceiptItemUiModel>,
        val costItems: List<ReceiptCostUiModel>,
        val totalLabel: String,
        val totalAmount: String,
        val paymentLabel: String,
        val paymentIcon: Int,
        val newOrder: ReceiptNewOrderUiModel?
    ) : ReceiptUiModel() {
        data class ReceiptCostUiModel(val label: String, val amount: String)
        /**
         * Holds a callback, so equality between two instances compares the lambda by reference.
         */
        data class ReceiptNewOrderUiModel(
            val label: String,
            val actionLabel: String,
            val action: () -> Unit
        )
    }
}
