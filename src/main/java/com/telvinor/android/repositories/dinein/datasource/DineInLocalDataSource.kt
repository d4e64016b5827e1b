/*
 * Backs the dine-in data source with the injected DAO, which saves orders, looks them up by order
 * number and clears them.
 */
package com.telvinor.android.repositories.dinein.datasource

import com.telvinor.android.repositories.dinein.dao.DineInOrderDao
import com.telvinor.android.repositories.dinein.model.DineInOrderData
import javax.inject.Inject

/**
 * Implementation for local data source
 */
class DineInLocalDataSource @Inject constructor(
    private val dineInOrderDao: DineInOrderDao
) : DineInDataSource {
    /**
     * Returns the row count after a non-null insert result, or -1 when the insert yields null.
     */
    override suspend fun saveDineInOrder(dineInOrderData: DineInOrderData) =
        dineInOrderDao.insertDineInOrderData(dineInOrderData)?.let {
            dineInOrderDao.count()
        } ?: -1
    override suspend fun isDineInOrder(orderNumber: String) =
        dineInOrderDao.getDineInOrder(orderNumber) != null
    override suspend fun deleteAll() = dineInOrderDao.deleteAll()
}
