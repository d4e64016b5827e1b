/*
 * Room DAO for the dine_in_order table: insert, row count, lookup by order number and delete-all,
 * each as a suspend function.
 */
package com.telvinor.android.repositories.dinein.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telvinor.android.repositories.dinein.model.DineInOrderData

@Dao
interface DineInOrderDao {
    /**
     * Returns the row id; an order number stored before is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDineInOrderData(dineInOrderData: DineInOrderData): Long

    @Query("SELECT COUNT(*) FROM dine_in_order")
    suspend fun count(): Int

    /**
     * Returns null when no row has this order number.
     */
    @Query("SELECT * FROM dine_in_order WHERE orderNumber = :orderNumber")
    suspend fun getDineInOrder(orderNumber: String): DineInOrderData?

    @Query("DELETE FROM dine_in_order")
    suspend fun deleteAll()
}
