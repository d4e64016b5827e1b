package com.telvinor.support.model

/**
 * What a support request starts with: the mail subject with its case id, the support address and
 * the order it is about ("" when none).
 */
data class PrefillDetails(
    val subject: String,
    val caseId: String,
    val email: String,
    val order: String
)
