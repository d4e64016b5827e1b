package com.telvinor.android.repositories.locationhistory.migration

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entries stored before the database knew delivery areas carry an empty delivery area. Each one
 * with a postcode gets the delivery area its country gives that postcode; the others are left
 * without one, so that they are located again by their coordinates or address.
 */
class LocationHistoryDeliveryAreaMigration(
    private val dispatchers: CoroutineContextProvider,
    private val locationHistoryRepository: LocationHistoryRepository,
    private val countries: List<Country>
) {

    fun startMigration() {
        CoroutineScope(dispatchers.io).launch {
            val outdated = locationHistoryRepository.getAll().filter {
                it.deliveryAreaId == LocationHistoryDatabase.deliveryAreaIdStringValue
            }
            if (outdated.isEmpty()) return@launch
            outdated.forEach { entry ->
                val country = countries.find { it.isoCode.equals(entry.countryIso, ignoreCase = true) }
                val postcode = entry.postcode?.takeIf { it.isNotBlank() }
                entry.deliveryAreaId = if (country != null && postcode != null) country.postcodeToDeliveryAreaId(postcode) else null
                entry.deliveryAreaName = entry.deliveryAreaName?.takeIf { it != LocationHistoryDatabase.deliveryAreaNameStringValue }
            }
            locationHistoryRepository.update(outdated)
        }
    }
}
