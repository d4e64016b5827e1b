/*
 * Room queries on the fastly_cache table, which also records the last access time of each URL's
 * row.
 */
package com.telvinor.android.repositories.database.fastly.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Stored answers of the cached GET calls, keyed by URL, with the Last-Modified each came with.
 */
@Dao
interface RequestCacheDao {

    /**
     * Returns null when nothing is stored for the URL.
     */
    @Query("SELECT * FROM fastly_cache WHERE url = :url")
    fun query(url: String): FastlyRequestCache?

    @Query("SELECT lastModifiedDate FROM fastly_cache WHERE url = :url")
    fun getLastModifiedDate(url: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(requestCache: FastlyRequestCache)

    /**
     * Only the url primary key is matched.
     */
    @Delete
    fun delete(requestCache: FastlyRequestCache)

    /**
     * A URL with no row updates nothing. The time defaults to the current epoch milliseconds, but
     * only Kotlin callers get that default.
     */
    @Query("UPDATE fastly_cache SET lastAccessTime = :lastAccessTime WHERE url = :url")
    fun setLastAccessTime(url: String, lastAccessTime: Long = System.currentTimeMillis())
}
