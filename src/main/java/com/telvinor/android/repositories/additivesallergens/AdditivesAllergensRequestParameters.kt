/*
 * Closed set of request parameter kinds, each tied to a restaurant id.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.service.FastlyRequestParameters

sealed class AdditivesAllergensRequestParameters(
    open val restaurantId: String
) : FastlyRequestParameters()
