/*
 * Display data for an empty state: drawable icon, title, message and action text.
 */
package com.telvinor.android.checkout.overview

import androidx.annotation.DrawableRes

data class EmptyStateUiModel(
    @DrawableRes val icon: Int,
    val title: String,
    val message: String,
    val action: String
)
