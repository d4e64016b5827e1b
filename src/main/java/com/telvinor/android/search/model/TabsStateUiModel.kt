/*
 * Holds the titles shown on the restaurants and dishes tabs.
 */
package com.telvinor.android.search.model

internal data class TabsStateUiModel(
    val restaurantsTabTitle: String,
    val dishTabTitle: String
)
