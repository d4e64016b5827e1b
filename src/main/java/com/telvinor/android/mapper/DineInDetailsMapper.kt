/*
 * Converts dine-in details between the repository model and the domain model: mapToData passes
 * both values straight through, while mapToDomain takes table information from the model's
 * getTableInfo().
 */
package com.telvinor.android.mapper

import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInDetailsModel
import javax.inject.Inject

class DineInDetailsMapper @Inject constructor() {

    fun mapToDomain(data: DineInDetailsModel): DineInDetails =
        DineInDetails(restaurantId = data.restaurantId, tableInfo = data.getTableInfo())

    fun mapToData(domain: DineInDetails): DineInDetailsModel =
        DineInDetailsModel(restaurantId = domain.restaurantId, tableInfo = domain.tableInfo)
}
