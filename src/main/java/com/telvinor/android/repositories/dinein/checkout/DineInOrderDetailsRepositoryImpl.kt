package com.telvinor.android.repositories.dinein.checkout

import javax.inject.Inject

/**
 * Keeps the details in memory for as long as the app runs.
 */
class DineInOrderDetailsRepositoryImpl @Inject constructor() : DineInOrderDetailsRepository {

    private val details = mutableMapOf<String, DineInDetailsModel>()

    @Synchronized
    override fun getDineInOrderDetails(restaurantId: String): DineInDetailsModel? = details[restaurantId]

    @Synchronized
    override fun setDineInOrderDetails(dineInDetailsModel: DineInDetailsModel) {
        details[dineInDetailsModel.restaurantId] = dineInDetailsModel
    }
}
