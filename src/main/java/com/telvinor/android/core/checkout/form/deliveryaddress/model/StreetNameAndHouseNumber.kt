package com.telvinor.android.core.checkout.form.deliveryaddress.model

/**
 * The street and house number field of the checkout form, as typed.
 */
data class StreetNameAndHouseNumber(val text: String)
