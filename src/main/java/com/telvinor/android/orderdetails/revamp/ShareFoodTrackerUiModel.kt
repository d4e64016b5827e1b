/*
 * Holds a title and a text string together as one immutable value.
 */
package com.telvinor.android.orderdetails.revamp

data class ShareFoodTrackerUiModel(
    val text: String,
    val title: String
)
