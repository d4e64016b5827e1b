package com.telvinor.android.repositories.dinein.repository

interface DineInOrderRepository {
    /**
     * Returns the number of stored dine-in orders, or -1 when the order could not be stored.
     */
    suspend fun saveDineInOrder(orderNumber: String): Int

    suspend fun isDineInOrder(orderNumber: String): Boolean

    suspend fun deleteAll()
}
