package com.telvinor.android.core.checkout.form.deliveryaddress.model

/**
 * The delivery note of the checkout form. [persistent] tells whether it is kept across sessions;
 * [showPlaceholder] whether the form shows the country's hint in the empty field.
 */
data class DeliveryNote(
    val note: String,
    val persistent: Boolean,
    val showPlaceholder: Boolean
)
