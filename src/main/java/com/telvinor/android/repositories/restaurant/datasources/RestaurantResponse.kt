/*
 * Carries one converted Restaurant as a RequestResult that is also Serializable.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable

class RestaurantResponse(
    val restaurant: Restaurant
) : RequestResult(), Serializable
