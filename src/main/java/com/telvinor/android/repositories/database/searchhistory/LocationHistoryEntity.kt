package com.telvinor.android.repositories.database.searchhistory

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One address the user searched restaurants for. deliveryAreaId and deliveryAreaName came with
 * version 3 of the database.
 */
@Entity(tableName = "location_history")
data class LocationHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val formattedAddress: String,
    val countryIso: String,
    val latitude: Double?,
    val longitude: Double?,
    val street: String?,
    val postcode: String?,
    val houseNumber: String?,
    val city: String?,
    val timestamp: Long,
    val deliveryAreaId: String?,
    val deliveryAreaName: String?
)
