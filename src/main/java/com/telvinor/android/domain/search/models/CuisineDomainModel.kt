/*
 * Pairs a cuisine's integer id with its name for search.
 */
package com.telvinor.android.domain.search.models

data class CuisineDomainModel(
    val id: Int,
    val name: String,
)
