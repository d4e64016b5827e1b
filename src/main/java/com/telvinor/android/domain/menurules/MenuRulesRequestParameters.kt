/*
 * Pairs a country ISO code with a restaurant id as one value-compared parameter object.
 */
package com.telvinor.android.domain.menurules

data class MenuRulesRequestParameters(
    val countryIsoCode: String,
    val restaurantId: String
)
