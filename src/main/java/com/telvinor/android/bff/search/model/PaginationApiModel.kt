/*
 * Holds page, limit and separate dish and restaurant page totals.
 */
package com.telvinor.android.bff.search.model

data class PaginationApiModel(
    val limit: Int,
    val page: Int,
    val totalPagesDishes: Int,
    val totalPagesRestaurants: Int
)
