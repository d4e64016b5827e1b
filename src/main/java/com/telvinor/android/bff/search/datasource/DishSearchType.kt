/*
 * Pairs each search kind with its type string; the combined kind carries null.
 */
package com.telvinor.android.bff.search.datasource

internal enum class DishSearchType(val searchType: String?) {
    DISHES("dishes"),
    RESTAURANTS("restaurants"),
    DISHES_AND_RESTAURANTS(null);
}
