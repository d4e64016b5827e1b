package com.telvinor.android.repositories.database.searchhistory

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LocationHistoryDao {

    /**
     * The entries of a country, the most recent first.
     */
    @Query("SELECT * FROM location_history WHERE countryIso = :countryIso ORDER BY timestamp DESC")
    fun getByCountry(countryIso: String): LiveData<List<LocationHistoryEntity>>

    /**
     * The entries of a country whose address contains the query, the most recent first.
     */
    @Query("SELECT * FROM location_history WHERE countryIso = :countryIso AND formattedAddress LIKE '%' || :query || '%' ORDER BY timestamp DESC")
    fun search(countryIso: String, query: String): LiveData<List<LocationHistoryEntity>>

    @Query("SELECT * FROM location_history WHERE countryIso = :countryIso ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getLatest(countryIso: String, limit: Int): List<LocationHistoryEntity>

    @Query("SELECT * FROM location_history")
    suspend fun getAll(): List<LocationHistoryEntity>

    /**
     * Removes the other entries of a country with the same address, compared without case.
     */
    @Query("DELETE FROM location_history WHERE countryIso = :countryIso AND formattedAddress = :formattedAddress COLLATE NOCASE AND id != :id")
    suspend fun deleteSameAddress(countryIso: String, formattedAddress: String, id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: LocationHistoryEntity): Long

    @Update
    suspend fun update(entities: List<LocationHistoryEntity>)

    @Delete
    suspend fun delete(entity: LocationHistoryEntity)
}
