package com.telvinor.android.core.checkout.form.deliveryaddress.model

/**
 * The postcode field of the checkout form, as typed.
 */
data class Postcode(val text: String)
