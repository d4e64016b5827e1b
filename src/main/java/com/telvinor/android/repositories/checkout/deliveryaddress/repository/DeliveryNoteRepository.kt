package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity

interface DeliveryNoteRepository {

    /**
     * The note of the current order for the area, or else the one kept across sessions.
     */
    suspend fun getDeliveryNote(deliveryAreaId: String, countryIso: String): DeliveryNoteEntity?

    /**
     * Whether a note for the area is kept across sessions.
     */
    suspend fun isPersistent(deliveryAreaId: String, countryIso: String): Boolean

    /**
     * Sets the note of the current order. A persistent note is also kept across sessions; a note
     * that is not replaces the one kept before.
     */
    suspend fun setDeliveryNote(deliveryAreaId: String, countryIso: String, deliveryNote: String, persistent: Boolean)

    /**
     * Forgets the note of the current order; a note kept across sessions stays.
     */
    suspend fun clearNoteInMemory(deliveryAreaId: String, countryIso: String)

    suspend fun deleteDeliveryNotes()
}
