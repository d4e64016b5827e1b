/*
 * Places the dine-in repository over its data source. Saving first wraps the order number through
 * the mapper; the check and the clear-out pass straight through.
 */
package com.telvinor.android.repositories.dinein.repository

import com.telvinor.android.repositories.dinein.datasource.DineInDataSource
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper
import javax.inject.Inject

class DineInOrderRepositoryImpl @Inject constructor(
    private val localDataSource: DineInDataSource,
    private val mapper: DineInOrderMapper
) : DineInOrderRepository {

    /**
     * The count, or -1 on failure, comes back from the data source unchanged.
     */
    override suspend fun saveDineInOrder(orderNumber: String): Int =
        localDataSource.saveDineInOrder(mapper.mapToData(orderNumber))

    override suspend fun isDineInOrder(orderNumber: String): Boolean =
        localDataSource.isDineInOrder(orderNumber)

    override suspend fun deleteAll() = localDataSource.deleteAll()
}
