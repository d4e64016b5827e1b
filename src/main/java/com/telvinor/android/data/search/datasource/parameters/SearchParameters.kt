/*
 * Query fields shared by both searches; page and limit may be null.
 */
package com.telvinor.android.data.search.datasource.parameters

data class SearchParameters(
    val searchString: String,
    val postalCode: String,
    val filterShippingType: String,
    val page: Int?,
    val limit: Int?,
)
