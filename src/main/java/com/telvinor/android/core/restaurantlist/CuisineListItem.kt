/*
 * Models the four kinds of cuisine list entries; each exposes selected, which ShowMoreButton and
 * Skeleton default to false, and only Cuisine carries an id and name.
 */
package com.telvinor.android.core.restaurantlist

sealed class CuisineListItem {

    abstract val selected: Boolean

    data class ShowMoreButton(
        override val selected: Boolean = false
    ) : CuisineListItem()

    data class SelectAll(
        override val selected: Boolean
    ) : CuisineListItem()

    data class Cuisine(
        val id: Int,
        val name: String,
        override val selected: Boolean
    ) : CuisineListItem()

    data class Skeleton(
        override val selected: Boolean = false
    ) : CuisineListItem()
}
