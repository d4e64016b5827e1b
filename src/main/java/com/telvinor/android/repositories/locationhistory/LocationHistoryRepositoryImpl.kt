/*
 * Keeps the user's searched addresses in LocationHistoryDatabase and hands them out as
 * LocationHistoryNominatim. Every read maps LocationHistoryEntity rows through toNominatim, and
 * every write maps back through toEntity, with the same twelve fields both ways. The DAO is
 * fetched from the database on each use and not held.
 */
package com.telvinor.android.repositories.locationhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryEntity
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import javax.inject.Inject

class LocationHistoryRepositoryImpl @Inject constructor(
    private val database: LocationHistoryDatabase
) : LocationHistoryRepository {

    private val dao
        get() = database.locationHistoryDao()

    /**
     * Each list the DAO's LiveData emits is mapped again as a whole before observers get it.
     */
    override fun get(countryIso: String): LiveData<List<LocationHistoryNominatim>>? =
        Transformations.map(dao.getByCountry(countryIso)) { entities -> entities.map { it.toNominatim() } }

    override fun search(countryIso: String, query: String): LiveData<List<LocationHistoryNominatim>>? =
        Transformations.map(dao.search(countryIso, query)) { entities -> entities.map { it.toNominatim() } }

    override suspend fun getSuspending(countryIso: String, limit: Int): List<LocationHistoryNominatim>? =
        dao.getLatest(countryIso, limit).map { it.toNominatim() }

    override suspend fun getAll(): List<LocationHistoryNominatim> =
        dao.getAll().map { it.toNominatim() }

    override suspend fun insert(nominatim: LocationHistoryNominatim) {
        // The row id the DAO returns is narrowed to Int and stored on the passed object, so the
        // caller's nominatim then refers to the new row.
        val id = dao.insert(nominatim.toEntity()).toInt()
        nominatim.id = id
        // Runs after the insert and is given the new row's id. This keeps the interface's rule
        // that a same-country, same-address entry is replaced without touching the row just
        // written.
        dao.deleteSameAddress(nominatim.countryIso, nominatim.formattedAddress, id)
    }

    override suspend fun update(nominatims: List<LocationHistoryNominatim>) {
        dao.update(nominatims.map { it.toEntity() })
    }

    override suspend fun delete(nominatim: LocationHistoryNominatim) {
        dao.delete(nominatim.toEntity())
    }

    /**
     * The constructor takes four fields and the other eight are set afterwards, including id and
     * timestamp, so a round trip through toEntity keeps them.
     */
    private fun LocationHistoryEntity.toNominatim() =
        LocationHistoryNominatim(formattedAddress, countryIso, latitude, longitude).also {
            it.id = id
            it.timestamp = timestamp
            it.street = street
            it.postcode = postcode
            it.houseNumber = houseNumber
            it.city = city
            it.deliveryAreaId = deliveryAreaId
            it.deliveryAreaName = deliveryAreaName
        }

    private fun LocationHistoryNominatim.toEntity() = LocationHistoryEntity(
        id = id,
        formattedAddress = formattedAddress,
        countryIso = countryIso,
        latitude = latitude,
        longitude = longitude,
        street = street,
        postcode = postcode,
        houseNumber = houseNumber,
        city = city,
        timestamp = timestamp,
        deliveryAreaId = deliveryAreaId,
        deliveryAreaName = deliveryAreaName
    )
}
