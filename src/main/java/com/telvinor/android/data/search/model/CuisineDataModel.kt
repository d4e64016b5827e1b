/*
 * Immutable cuisine record pairing an integer id with a name.
 */
package com.telvinor.android.data.search.model

data class CuisineDataModel(
    val id: Int,
    val name: String,
)
