/*
 * Combines a required header and items with three optional sections, each null unless supplied.
 */
package com.telvinor.android.orderdetails.uimodel

data class OrderDetailsUiModel(
    val header: HeaderUiModel,
    val items: List<ListItemUiModel>,
    val tipping: TippingUiModel? = null,
    val customerSupport: CustomerSupportUiModel? = null,
    val detailedReceipt: DetailedReceiptUiModel? = null
)
