package com.telvinor.android.search.model

import com.telvinor.android.search.model.temporary.TempRestaurantUiModel

/**
 * The restaurants found for searchText, in the order they were found.
 */
data class SearchUiModel(
    val searchText: String,
    val searchUiModel: List<TempRestaurantUiModel>
)
