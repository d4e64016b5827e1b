package com.telvinor.android.repositories.dinein.datasource

import com.telvinor.android.repositories.dinein.model.DineInOrderData

/**
 * Stores the numbers of orders placed for dine-in.
 */
interface DineInDataSource {
    /**
     * Returns the number of stored dine-in orders, or -1 when the order could not be stored.
     */
    suspend fun saveDineInOrder(dineInOrderData: DineInOrderData): Int

    suspend fun isDineInOrder(orderNumber: String): Boolean

    suspend fun deleteAll()
}
