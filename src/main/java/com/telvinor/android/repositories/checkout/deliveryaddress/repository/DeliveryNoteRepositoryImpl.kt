/*
 * Keeps the delivery note of the current order in memory, keyed by delivery area and country, and
 * also writes persistent notes to the database. Reads prefer the memory copy and fall back to the
 * stored row, so a note set in this run wins over one kept from earlier.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity
import javax.inject.Inject

class DeliveryNoteRepositoryImpl @Inject constructor(
    private val memoryDataSource: DeliveryNoteMemoryDataSource,
    private val localDataSource: DeliveryNoteLocalDataSource
) : DeliveryNoteRepository {

    /**
     * Example: memory holds "ring twice" for (A1, NL) and the database holds "leave at door", so
     * the memory value is wrapped in a new entity and returned. On a memory miss the stored row,
     * or null, is returned.
     */
    override suspend fun getDeliveryNote(deliveryAreaId: String, countryIso: String): DeliveryNoteEntity? =
        memoryDataSource.get(DeliveryNoteMemoryDataSource.Parameters(deliveryAreaId, countryIso))
            ?.let { DeliveryNoteEntity(countryIso, deliveryAreaId, it) }
            ?: localDataSource.get(deliveryAreaId, countryIso)

    /**
     * Only the database counts, so a note held only in memory is not persistent.
     */
    override suspend fun isPersistent(deliveryAreaId: String, countryIso: String): Boolean =
        localDataSource.get(deliveryAreaId, countryIso) != null

    override suspend fun setDeliveryNote(deliveryAreaId: String, countryIso: String, deliveryNote: String, persistent: Boolean) {
        memoryDataSource.set(DeliveryNoteMemoryDataSource.Parameters(deliveryAreaId, countryIso), deliveryNote)
        if (persistent) {
            localDataSource.set(DeliveryNoteEntity(countryIso, deliveryAreaId, deliveryNote))
        } else {
            // Saving a non-persistent note deletes any stored one. isPersistent then turns false,
            // and a later memory miss returns null rather than the old stored note.
            localDataSource.remove(deliveryAreaId, countryIso)
        }
    }

    override suspend fun clearNoteInMemory(deliveryAreaId: String, countryIso: String) {
        memoryDataSource.remove(DeliveryNoteMemoryDataSource.Parameters(deliveryAreaId, countryIso))
    }

    override suspend fun deleteDeliveryNotes() {
        memoryDataSource.clear()
        localDataSource.clear()
    }
}
