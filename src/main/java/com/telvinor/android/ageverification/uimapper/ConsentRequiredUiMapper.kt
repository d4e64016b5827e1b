/*
 * Fills a ConsentRequiredUiModel with the four sheet texts read from TextProvider under one page
 * and section. The details are passed through unchanged.
 */
package com.telvinor.android.ageverification.uimapper

import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.common.TextProvider
import javax.inject.Inject

/**
 * Builds the age consent sheet; the description names the minimum age ($age) of the product.
 */
class ConsentRequiredUiMapper @Inject constructor() {

    /**
     * The backslash keeps $age as literal text; without it Kotlin would insert the age parameter
     * and the replace would do nothing. Each occurrence is replaced, e.g. "Only for $age+" with
     * age 18 gives "Only for 18+".
     */
    fun map(details: AgeVerificationDetailsUiModel, age: Int): ConsentRequiredUiModel = ConsentRequiredUiModel(
        title = TextProvider.get(PAGE, SECTION, "title"),
        description = TextProvider.get(PAGE, SECTION, "description").replace("\$age", age.toString()),
        cancelButtonText = TextProvider.get(PAGE, SECTION, "cancel"),
        confirmButtonText = TextProvider.get(PAGE, SECTION, "confirm"),
        details = details
    )

    companion object {
        private const val PAGE = "menu"
        private const val SECTION = "age_verification"
    }
}
