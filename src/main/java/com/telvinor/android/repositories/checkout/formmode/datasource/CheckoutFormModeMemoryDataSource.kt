/*
 * Holds the checkout form mode per country and delivery area in a concurrent map that lives as
 * long as this instance.
 */
package com.telvinor.android.repositories.checkout.formmode.datasource

import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import java.util.concurrent.ConcurrentHashMap

/**
 * The checkout form mode per country and delivery area, kept while the app runs.
 */
class CheckoutFormModeMemoryDataSource {

    /**
     * Keys are (countryIso, deliveryAreaId) pairs, and swapping the two arguments addresses a
     * different entry. Several threads may read and write at once.
     */
    private val modes = ConcurrentHashMap<Pair<String, String>, CheckoutFormMode>()

    fun get(countryIso: String, deliveryAreaId: String): CheckoutFormMode? = modes[countryIso to deliveryAreaId]

    fun set(countryIso: String, deliveryAreaId: String, mode: CheckoutFormMode) {
        modes[countryIso to deliveryAreaId] = mode
    }

    fun remove(countryIso: String, deliveryAreaId: String) {
        modes.remove(countryIso to deliveryAreaId)
    }

    fun clear() = modes.clear()
}
