/*
 * Immutable value that holds only a restaurant's name and is compared by that name.
 */
package com.telvinor.android.domain.search

data class Restaurant(
    val name: String
)
