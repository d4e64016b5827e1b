package com.telvinor.android.ageverification.uimodel

/**
 * The texts of the age consent sheet and what the consent is for.
 */
data class ConsentRequiredUiModel(
    val title: String,
    val description: String,
    val cancelButtonText: String,
    val confirmButtonText: String,
    val details: AgeVerificationDetailsUiModel
)
