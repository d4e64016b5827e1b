package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.service.IRequestParameters

/**
 * The restaurants delivering to, or near, a location of a country; [openNow] leaves out the
 * restaurants that are closed.
 */
data class RestaurantListParameters @JvmOverloads constructor(
    val location: RestaurantListLocation,
    val country: Country,
    val language: Language,
    val openNow: Boolean = false
) : IRequestParameters {

    /**
     * The delivery area id, or postcode, the list is asked for; empty for a search by position
     * only.
     */
    val searchKey: String
        get() = location.deliveryAreaId?.takeIf { it.isNotBlank() }
            ?: location.postcode?.takeIf { it.isNotBlank() }?.let { country.postcodeToDeliveryAreaId(it) }
            ?: ""

    /**
     * Names the list in the memory cache.
     */
    val uniqueIdentifier: String
        get() = listOf(
            country.countryInternalCode, searchKey, location.latitude, location.longitude, language.iso, openNow
        ).joinToString("|")
}
