package com.telvinor.android.domain.impressum.model

/**
 * Legal details of a restaurant (its impressum). Only the company name is always present.
 */
data class ImpressumDomainModel(
    val companyName: String,
    val legalRepresentative: String?,
    val street: String?,
    val postcode: String?,
    val city: String?,
    val email: String?,
    val phone: String?,
    val registerCourt: String?,
    val registerNumber: String?,
    val vatNumber: String?
)
