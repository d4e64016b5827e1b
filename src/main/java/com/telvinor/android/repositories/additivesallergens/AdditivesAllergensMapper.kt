/*
 * Converts an AdditivesAllergensResult into the domain AdditivesAllergens, keeping only non-null
 * codes and returning null for null input or any thrown error.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import javax.inject.Inject

class AdditivesAllergensMapper @Inject constructor() {
    fun mapToDomain(data: AdditivesAllergensResult?): AdditivesAllergens? {
        return try {
            data?.let {
                AdditivesAllergens(
                    additives = it.additives?.mapNotNull { it.code } ?: emptyList(),
                    allergens = it.allergens?.mapNotNull { it.code } ?: emptyList(),
                    allergensVerified = !it.allergensVerified.isNullOrBlank()
                )
            }
        } catch (e: Throwable) {
            null
        }
    }
}
