/*
 * Carries a country's ISO code, which may be null.
 */
package com.telvinor.android.domain.country.model

data class CountryDomainModel(val isoCode: String?)
