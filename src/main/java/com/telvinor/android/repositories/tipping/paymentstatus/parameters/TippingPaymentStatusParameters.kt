/*
 * Invoice key and optional encoded query for a tipping payment status request.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.parameters

import com.telvinor.android.repositories.service.IRequestParameters

data class TippingPaymentStatusParameters(val invoiceKey: String, val encodedQuery: String?) : IRequestParameters
