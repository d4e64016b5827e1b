package com.telvinor.android.domain.checkoutform.deliveryaddress

/**
 * The address an order is delivered to. Street, house number and city are required; the postcode
 * and every detail after it may be absent.
 */
data class DeliveryAddress(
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
    val companyName: String? = null
)
