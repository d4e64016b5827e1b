package com.telvinor.android.repositories.locationhistory

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim

/**
 * The addresses the user searched restaurants for, per country, the most recent first.
 */
interface LocationHistoryRepository {

    fun get(countryIso: String): LiveData<List<LocationHistoryNominatim>>?

    /**
     * The entries whose address contains the query.
     */
    fun search(countryIso: String, query: String): LiveData<List<LocationHistoryNominatim>>?

    /**
     * At most limit entries, the most recent first.
     */
    suspend fun getSuspending(countryIso: String, limit: Int): List<LocationHistoryNominatim>?

    suspend fun getAll(): List<LocationHistoryNominatim>

    /**
     * Stores an entry; an entry of the same country with the same address is replaced by it.
     */
    suspend fun insert(nominatim: LocationHistoryNominatim)

    suspend fun update(nominatims: List<LocationHistoryNominatim>)

    suspend fun delete(nominatim: LocationHistoryNominatim)
}
