/*
 * Checks two stores: an in-memory one for dismissals that last only as long as it does, and a
 * persistent key-value store for permanent ones.
 */
package com.telvinor.android.repositories.promotions

import com.telvinor.android.repositories.generic.KeyValueDataSource
import com.telvinor.android.repositories.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource
import javax.inject.Inject

class DismissedPromotionsRepositoryImpl @Inject constructor(
    private val memoryDataSource: DismissedPromotionsKeyValueMemoryDataSource,
    private val persistentDataSource: KeyValueDataSource<String, Boolean>
) : DismissedPromotionsRepository {

    /**
     * Either store holding true is enough. A missing key reads as null, and == true counts that as
     * not dismissed.
     */
    override fun isDismissed(promotionId: String): Boolean =
        memoryDataSource.get(promotionId) == true || persistentDataSource.get(promotionId) == true

    override fun dismiss(promotionId: String, permanently: Boolean) {
        if (permanently) {
            persistentDataSource.set(promotionId, true)
        } else {
            memoryDataSource.set(promotionId, true)
        }
    }

    /**
     * Empties both stores, so permanent dismissals are lost too.
     */
    override fun clearAll() {
        memoryDataSource.clear()
        persistentDataSource.clear()
    }
}
