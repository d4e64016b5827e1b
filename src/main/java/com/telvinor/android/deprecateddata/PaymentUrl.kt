/*
 * Mutable, Serializable value pairing a payment URL with a flag that marks the payment as
 * external.
 */
package com.telvinor.android.deprecateddata

import java.io.Serializable

data class PaymentUrl(var url: String, var isExternalPayment: Boolean): Serializable
