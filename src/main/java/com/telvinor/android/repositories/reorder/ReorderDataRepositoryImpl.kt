/*
 * Keeps the reorder data in an injected ValueMemoryDataSource. Both take and clear remove it; take
 * also returns what was held.
 */
package com.telvinor.android.repositories.reorder

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import javax.inject.Inject

class ReorderDataRepositoryImpl @Inject constructor(
    private val dataSource: ValueMemoryDataSource<ReorderData>
) : ReorderDataRepository {

    override fun getReorderData(): ReorderData? = dataSource.get()

    override fun setReorderData(reorderData: ReorderData) = dataSource.set(reorderData)

    override fun takeReorderData(): ReorderData? = dataSource.remove()

    override fun clear() {
        // The removed value is discarded, so clear returns Unit as the interface requires.
        dataSource.remove()
    }
}
