package com.telvinor.android.core.promotions.model

/**
 * A promotion campaign: shown as a banner, in a sheet or as a toggle (an opt-in switch); its icon
 * (a drawable name), texts and link ("internal" opens the campaign's sheet, "external" a page).
 * [severity] is "warning" or "error".
 */
data class Promotion(
    val id: String,
    val type: String,
    val severity: String,
    val icon: String?,
    val title: String?,
    val body: List<String>,
    val linkText: String?,
    val link: String?,
    val linkType: String?,
    val dismissible: Boolean
)
