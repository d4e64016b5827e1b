package com.telvinor.android.repositories.enums

import java.io.Serializable

/**
 * This enum is used to allocate all existing soring types in one place.
 */
enum class SortingValue(val type: Int, val description: String) : Serializable {
    /**
     * Restaurant list is sorting using best match formula which calculated by backend.
     */
    BEST_MATCH_DELIVERY(1, "Best Match"),

    /**
     * Restaurant list is sorting from newest to oldest.
     */
    NEWEST(2, "Newest"),

    /**
     * Restaurant list is sorting based on number of reviews.
     */
    REVIEW(3, "Reviews"),

    /**
     * Restaurant list is sorting based on distance from user location.
     */
    DISTANCE(4, "Distance"),

    /**
     * Restaurant list is sorting based on popularity.
     */
    POPULARITY(5, "Popularity"),

    /**
     * Restaurant list is sorting based on average price of restaurant's menu item.
     */
    AVERAGE_PRICE(6, "Product price"),

    /**
     * Restaurant list is sorting based on delivery cost.
     */
    DELIVERY_COST(7, "Delivery cost"),

    /**
     * Restaurant list is sorting based on minimal amount of order.
     */
    MINIMAL_ORDER(8, "Minimum order amount"),

    /**
     * Restaurant list is sorting based on restaurant name.
     */
    ALPHABETICAL(9, "Alphabetical"),

    /**
     * Restaurant list is sorting based on discount.
     */
    DISCOUNTS(10, "Discounts"),

    /**
     * Restaurant list is sorting based on delivery time.
     */
    ESTIMATED_DELIVERY_TIME(11, "Estimated delivery time"),

    /**
     * Restaurant list is sorting using best match formula which calculated by backend.
     */
    BEST_MATCH_PICKUP(12, "Best Match")
    /**
     * The semicolon ends the entry list so that members can follow it.
     */
    ;

    /**
     * Checks if provided [type] id equals to current enum attribute.
     * @see type
     * @param type Type id of a SortingValue.
     * @return True if provided type is equal to current [SortingValue]'s type.
     */
    private fun compare(type: Int) = this.type == type

    /**
     * Look entries up by type, not description: BEST_MATCH_DELIVERY and BEST_MATCH_PICKUP both
     * read "Best Match".
     */
    companion object {

        /**
         * Finds a SortingValue by it's integer identifier.
         * Please note that would return [BEST_MATCH_DELIVERY]
         * if provided type is not found.
         * @param id Type id of a SortingValue.
         * @return A [SortingValue] entry.
         */
        @JvmStatic
        fun getValue(id: Int): SortingValue {
            // This is a linear scan over values(). Type ids are unique, so at most one entry
            // matches.
            for (sortingValue in values()) {
                if (sortingValue.compare(id)) {
                    return sortingValue
                }
            }
            // Unknown ids, such as 0, 13 or negatives, fall back to BEST_MATCH_DELIVERY and never
            // to BEST_MATCH_PICKUP.
            return BEST_MATCH_DELIVERY
        }
    }
}
