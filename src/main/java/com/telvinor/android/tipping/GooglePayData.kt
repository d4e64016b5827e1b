/*
 * Groups the country codes, the total price as a BigDecimal, the currency code and the merchant
 * name for Google Pay.
 */
package com.telvinor.android.tipping

import java.math.BigDecimal

data class GooglePayData(
    val countryInternalCode: String,
    val countryIsoCode: String,
    val totalPrice: BigDecimal,
    val currencyCode: String,
    val merchantName: String
)
