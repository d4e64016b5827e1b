/*
 * Carries only an order number string as an immutable value.
 */
package com.telvinor.android.orderdetails.uimodel

data class CustomerSupportUiModel(
    val orderNumber: String
)
