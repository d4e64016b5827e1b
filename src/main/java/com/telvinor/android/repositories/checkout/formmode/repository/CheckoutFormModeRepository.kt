/*
 * Exposes the checkout form mode per country and delivery area. Each call is forwarded unchanged
 * to the memory data source, so modes last only as long as that instance.
 */
package com.telvinor.android.repositories.checkout.formmode.repository

import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import javax.inject.Inject

/**
 * The checkout form mode chosen for a country and delivery area.
 */
class CheckoutFormModeRepository @Inject constructor(
    private val memoryDataSource: CheckoutFormModeMemoryDataSource
) {

    /**
     * Null when no mode was set for the pair or it was removed.
     */
    fun get(countryIso: String, deliveryAreaId: String): CheckoutFormMode? =
        memoryDataSource.get(countryIso, deliveryAreaId)

    fun set(countryIso: String, deliveryAreaId: String, mode: CheckoutFormMode) =
        memoryDataSource.set(countryIso, deliveryAreaId, mode)

    fun remove(countryIso: String, deliveryAreaId: String) =
        memoryDataSource.remove(countryIso, deliveryAreaId)

    fun clearAll() = memoryDataSource.clear()
}
