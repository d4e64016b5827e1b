/*
 * Pairs a restaurant with its menu as one request result, Serializable as Menu is.
 */
package com.telvinor.android.repositories.menu.datasources

import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.io.Serializable

class MenuResponse(
    val restaurant: Restaurant,
    val menu: Menu
) : RequestResult(), Serializable
