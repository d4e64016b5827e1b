package com.telvinor.android.repositories.database.fastly.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telvinor.android.repositories.shared.request.result.RequestResult

/**
 * Cached result of a request, keyed by its URL.
 */
@Entity(tableName = "fastly_request_cache")
data class FastlyRequestCache(
    @PrimaryKey @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "last_modified_date", defaultValue = "")
    val lastModifiedDate: String = "",
    @ColumnInfo(name = "request_result")
    val requestResult: RequestResult,
    @ColumnInfo(name = "last_access_time")
    val lastAccessTime: Long = System.currentTimeMillis(),
)
