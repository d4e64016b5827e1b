/*
 * Persists delivery notes through the database's DeliveryNoteDao, one note per country and area,
 * with each method forwarding to one DAO call.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity
import com.telvinor.android.repositories.database.ApplicationDatabase

/**
 * The delivery notes kept across sessions, stored per country and delivery area.
 */
class DeliveryNoteLocalDataSource(
    private val database: ApplicationDatabase
) {

    suspend fun get(deliveryAreaId: String, countryIso: String): DeliveryNoteEntity? =
        database.deliveryNoteDao().getDeliveryNoteByIdAndIso(deliveryAreaId, countryIso)

    /**
     * The row id returned by the insert is dropped.
     */
    suspend fun set(deliveryNote: DeliveryNoteEntity) {
        database.deliveryNoteDao().insertDeliveryNote(deliveryNote)
    }

    /**
     * Removing a pair that has no note deletes nothing, and the deleted-row count is dropped.
     */
    suspend fun remove(deliveryAreaId: String, countryIso: String) {
        database.deliveryNoteDao().deleteDeliveryNoteByIdAndIso(deliveryAreaId, countryIso)
    }

    suspend fun clear() = database.deliveryNoteDao().clearDeliveryNotes()
}
