package com.telvinor.android.repositories.checkout.deliveryaddress.model

import androidx.room.Entity

/**
 * A delivery note kept across sessions, one per country and delivery area.
 */
@Entity(tableName = "delivery_note", primaryKeys = ["countryIso", "deliveryAreaId"])
data class DeliveryNoteEntity(
    val countryIso: String,
    val deliveryAreaId: String,
    val deliveryNote: String
)
