/*
 * Suspending access to the delivery_note table, keyed by country and delivery area. It offers an
 * upsert, a lookup and a delete by that pair, and a delete of all rows.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity

@Dao
interface DeliveryNoteDao {

    /**
     * Stores the note of a country and area, replacing the one stored before.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDeliveryNote(deliveryNote: DeliveryNoteEntity): Long

    /**
     * Returns null when no row matches. The key pair allows at most one match.
     */
    @Query("SELECT * FROM delivery_note WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso")
    suspend fun getDeliveryNoteByIdAndIso(deliveryAreaId: String, countryIso: String): DeliveryNoteEntity?

    @Query("DELETE FROM delivery_note WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso")
    suspend fun deleteDeliveryNoteByIdAndIso(deliveryAreaId: String, countryIso: String): Int

    @Query("DELETE FROM delivery_note")
    suspend fun clearDeliveryNotes()
}
