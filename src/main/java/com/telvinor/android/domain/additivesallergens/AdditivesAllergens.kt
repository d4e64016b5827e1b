package com.telvinor.android.domain.additivesallergens

import java.io.Serializable

/**
 * Additive and allergen codes of a product or addon; the texts come from TextProvider by code.
 */
data class AdditivesAllergens @JvmOverloads constructor(
    val additives: List<String>,
    val allergens: List<String>,
    val allergensVerified: Boolean = false
) : Serializable
