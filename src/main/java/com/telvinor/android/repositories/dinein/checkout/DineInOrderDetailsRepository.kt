package com.telvinor.android.repositories.dinein.checkout

/**
 * Holds, per restaurant, the dine-in details entered at checkout (the table).
 */
interface DineInOrderDetailsRepository {
    fun getDineInOrderDetails(restaurantId: String): DineInDetailsModel?

    fun setDineInOrderDetails(dineInDetailsModel: DineInDetailsModel)
}
