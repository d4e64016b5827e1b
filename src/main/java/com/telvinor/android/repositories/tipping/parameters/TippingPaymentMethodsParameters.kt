package com.telvinor.android.repositories.tipping.parameters

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * The country whose tipping payment methods are asked for, by its internal code.
 */
data class TippingPaymentMethodsParameters(val internalCountryCode: String) : IRequestParameters
