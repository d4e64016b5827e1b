/*
 * Fixed set of two countries, each holding its two-letter code.
 */
package com.telvinor.android.domain.search.models.temporary

sealed class TempCountryDomainModel(val isoCode: String) {
    object Netherlands : TempCountryDomainModel("nl")
    object Germany : TempCountryDomainModel("de")
}
