/*
 * Groups a title, an Int icon value and an optional logo URL.
 */
package com.telvinor.android.orderdetails.uimodel

data class HeaderUiModel(
    val title: String,
    val upActionIcon: Int,
    val logoUrl: String?
)
