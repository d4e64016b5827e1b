package com.telvinor.android.domain.search.models

/**
 * The restaurants found for searchText.
 */
data class SearchDomainModel(
    val searchText: String,
    val restaurants: List<SearchRestaurantDomainModel>
)
