package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/**
 * The delivery note of the current order, per country and delivery area, kept only while the app
 * runs.
 */
class DeliveryNoteMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<DeliveryNoteMemoryDataSource.Parameters, String>() {

    data class Parameters(val deliveryAreaId: String, val countryIso: String)
}
