package com.telvinor.android.repositories.checkout.deliveryaddress.model

import androidx.room.Entity

/**
 * The delivery address last entered in the checkout form, one per country and delivery area.
 * The extra fields are only used in the countries that ask for them.
 */
@Entity(tableName = "delivery_address", primaryKeys = ["countryIso", "deliveryAreaId"])
data class DeliveryAddressData(
    val countryIso: String,
    val deliveryAreaId: String,
    val userAddressId: String?,
    val streetNameAndHouseNumber: String,
    val postcode: String?,
    val city: String,
    val accessCode: String? = null,
    val apartmentName: String? = null,
    val door: String? = null,
    val entrance: String? = null,
    val flatNumber: String? = null,
    val floor: String? = null,
    val intercom: String? = null,
    val stock: String? = null,
    val companyName: String = ""
)
