/*
 * A restaurant's id, name, country ISO code and order mode, all strings.
 */
package com.telvinor.android.search.model.temporary

data class TempRestaurantUiModel(
    val id: String,
    val name: String,
    val countryIsoCode: String,
    val orderMode: String
)
