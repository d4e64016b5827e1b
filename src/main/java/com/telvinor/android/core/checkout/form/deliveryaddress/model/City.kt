package com.telvinor.android.core.checkout.form.deliveryaddress.model

/**
 * The city field of the checkout form, as typed.
 */
data class City(val text: String)
