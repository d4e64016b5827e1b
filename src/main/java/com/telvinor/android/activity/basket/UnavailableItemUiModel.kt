/*
 * Carries display text for a basket product that is not available.
 */
package com.telvinor.android.activity.basket

data class UnavailableItemUiModel(
    val productName: String,
    val availabilityTime: String,
    val warningMessage: String
)
