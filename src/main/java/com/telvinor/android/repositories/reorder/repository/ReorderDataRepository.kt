package com.telvinor.android.repositories.reorder.repository

import com.telvinor.android.repositories.reorder.model.ReorderData

/**
 * The order the user chose to place again, kept until the restaurant's menu takes it over.
 */
interface ReorderDataRepository {
    fun getReorderData(): ReorderData?

    fun setReorderData(reorderData: ReorderData)

    /**
     * Gives the reorder data and forgets it.
     */
    fun takeReorderData(): ReorderData?

    fun clear()
}
