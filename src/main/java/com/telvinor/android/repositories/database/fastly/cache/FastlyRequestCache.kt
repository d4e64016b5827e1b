package com.telvinor.android.repositories.database.fastly.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telvinor.android.repositories.shared.request.result.RequestResult

/**
 * Cached result of a request, keyed by its URL.
 */
@Entity(tableName = "fastly_cache")
data class FastlyRequestCache(
    @PrimaryKey @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "lastModifiedDate")
    val lastModifiedDate: String = "",
    @ColumnInfo(name = "requestResult")
    val requestResult: RequestResult,
    @ColumnInfo(name = "lastAccessTime")
    val lastAccessTime: Long = System.currentTimeMillis(),
)
