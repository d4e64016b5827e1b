package com.telvinor.android.repositories.dinein.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// DineIn order details are stored against the orders placed
// This is only used to identify when certain details are not to be shown for DineIn orders
// to the user
@Entity(tableName = "dine_in_order")
data class DineInOrderData(
    @PrimaryKey
    @ColumnInfo(name = "orderNumber")
    val orderNumber: String
)
