package com.telvinor.android.core.checkout.form.deliveryaddress.model

/**
 * The delivery address of the checkout form. [userAddressId] links it to a saved address of the
 * user; the extra fields are null in the countries that don't ask for them.
 */
data class DeliveryAddress(
    val userAddressId: String? = null,
    val streetNameAndHouseNumber: StreetNameAndHouseNumber,
    val postcode: Postcode?,
    val city: City,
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
