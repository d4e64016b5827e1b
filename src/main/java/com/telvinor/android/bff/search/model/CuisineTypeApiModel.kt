/*
 * One cuisine entry on a restaurant: numeric id, name and slug.
 */
package com.telvinor.android.bff.search.model

data class CuisineTypeApiModel(
    val id: Int,
    val name: String,
    val slug: String
)
