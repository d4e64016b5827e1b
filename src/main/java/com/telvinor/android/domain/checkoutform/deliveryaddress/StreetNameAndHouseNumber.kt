/*
 * Holds a delivery address's street name and house number as one text value.
 */
package com.telvinor.android.domain.checkoutform.deliveryaddress

data class StreetNameAndHouseNumber(
    val text: String
)
