/*
 * Holds the restaurant id and page number for a reviews request; lastModifiedDate comes from the
 * FastlyRequestParameters base.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.service.FastlyRequestParameters

data class RestaurantReviewsParameters(
    val restaurantId: String,
    val pageNr: String
) : FastlyRequestParameters()
