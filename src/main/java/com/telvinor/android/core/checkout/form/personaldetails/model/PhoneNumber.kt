package com.telvinor.android.core.checkout.form.personaldetails.model

/**
 * A field of the personal details in the checkout form, as typed.
 */
data class PhoneNumber(val text: String)
