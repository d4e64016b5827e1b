/*
 * Describes one receipt line; price is a String, additions and note nullable.
 */
package com.telvinor.android.orderdetails.uimodel

data class ReceiptItemUiModel(
    val quantity: Int,
    val name: String,
    val additions: String?,
    val note: String?,
    val price: String
)
