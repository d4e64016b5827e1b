/*
 * Fixed set of two languages, each holding its two-letter code.
 */
package com.telvinor.android.domain.search.models.temporary

sealed class TempLanguageDomainModel(val code: String) {
    object Deutsch : TempLanguageDomainModel("de")
    object English : TempLanguageDomainModel("en")
}
