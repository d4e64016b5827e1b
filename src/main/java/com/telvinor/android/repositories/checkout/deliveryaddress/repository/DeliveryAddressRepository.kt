package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import javax.inject.Inject

/**
 * The delivery address last entered for a country and delivery area.
 */
class DeliveryAddressRepository @Inject constructor(
    private val localDataSource: DeliveryAddressLocalDataSource
) {

    suspend fun getAddress(deliveryAreaId: String, countryIso: String): DeliveryAddressData? =
        localDataSource.get(deliveryAreaId, countryIso)

    /**
     * True when the address was stored.
     */
    suspend fun setAddress(deliveryAddress: DeliveryAddressData): Boolean =
        localDataSource.set(deliveryAddress)

    suspend fun deleteAddresses() = localDataSource.clear()
}
