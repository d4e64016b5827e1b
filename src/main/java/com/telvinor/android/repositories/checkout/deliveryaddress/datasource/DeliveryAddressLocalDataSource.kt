package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.database.ApplicationDatabase
import javax.inject.Inject

/**
 * The delivery addresses entered in the checkout form, stored per country and delivery area.
 */
class DeliveryAddressLocalDataSource @Inject constructor(
    private val database: ApplicationDatabase
) {

    suspend fun get(deliveryAreaId: String, countryIso: String): DeliveryAddressData? =
        database.deliveryAddressDao().getDeliveryAddressDataByIdAndIso(deliveryAreaId, countryIso)

    /**
     * Stores the address, replacing the one of the same country and area. True when a row was
     * written.
     */
    suspend fun set(deliveryAddress: DeliveryAddressData): Boolean =
        database.deliveryAddressDao().upsertDeliveryAddressData(deliveryAddress) > 0

    suspend fun clear() = database.deliveryAddressDao().clearDeliveryAddress()
}
