/*
 * Represents a language only by its ISO code string, compared by value.
 */
package com.telvinor.android.domain.language.model

data class LanguageDomainModel(
    val isoCode: String
)
