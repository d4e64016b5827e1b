package com.telvinor.android.menu.uimodel

/**
 * The basket button of the menu: how many units the basket holds, the button text with the basket
 * total, and its spoken description.
 */
data class BasketButtonUiModel(
    val itemCount: Int,
    val buttonText: String,
    val contentDescription: String
)
