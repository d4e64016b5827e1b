package com.telvinor.android.repositories.dinein.checkout

/**
 * Local model class only to be used to collect and hold information relevant to DineInDetails checkout section
 */
data class DineInDetailsModel(
    val restaurantId: String,
    private val tableInfo: String?
) {
    /**
     * A null tableInfo yields defaultValue, which is itself null when the caller omits it.
     */
    fun getTableInfo(defaultValue: String? = null) =
        tableInfo ?: defaultValue
}
