/*
 * Room DAO for the delivery_address table. It offers insert, update, clear and lookup by delivery
 * area and country, plus an upsert built from an update followed by an insert.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData

@Dao
interface DeliveryAddressDao {

    /**
     * ABORT makes a clashing insert throw instead of writing anything. The returned value is the
     * new row's id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertDeliveryAddressData(deliveryAddress: DeliveryAddressData): Long

    /**
     * Matches by primary key and returns the number of rows changed. Zero means no stored row
     * matched.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDeliveryAddressData(deliveryAddress: DeliveryAddressData): Int

    @Query("DELETE FROM delivery_address")
    suspend fun clearDeliveryAddress()

    @Query("SELECT * FROM delivery_address WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso")
    suspend fun getDeliveryAddressDataByIdAndIso(deliveryAreaId: String, countryIso: String): DeliveryAddressData?

    /**
     * Updates the stored address of the same country and area, or inserts it when there is none.
     * Returns the number of rows written.
     */
    suspend fun upsertDeliveryAddressData(deliveryAddress: DeliveryAddressData): Int {
        val updated = updateDeliveryAddressData(deliveryAddress)
        if (updated > 0) {
            return updated
        }
        // A non-negative row id counts as one row written. A conflict under ABORT throws out of
        // this method instead.
        return if (insertDeliveryAddressData(deliveryAddress) >= 0) 1 else 0
    }
}
