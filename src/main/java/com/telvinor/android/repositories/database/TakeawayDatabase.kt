/*
 * Declares a second Room database holding only the request cache table, its RequestResult column
 * stored through RequestConverter. getInstance lazily builds one shared instance with
 * double-checked locking, and destroyInstance clears the reference so a later call builds anew.
 */
package com.telvinor.android.repositories.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao
import com.telvinor.android.repositories.database.fastly.cache.RequestConverter

/**
 * Its own file, separate from ApplicationDatabase, which also holds a fastly_cache table.
 */
@Database(entities = [FastlyRequestCache::class], version = 1, exportSchema = false)
@TypeConverters(RequestConverter::class)
abstract class TakeawayDatabase : RoomDatabase() {

    abstract fun requestCacheDao(): RequestCacheDao

    companion object {
        @Volatile
        private var INSTANCE: TakeawayDatabase? = null

        fun getInstance(context: Context): TakeawayDatabase {
            // The unlocked check lets later calls skip synchronisation; Volatile on INSTANCE makes
            // the write visible across threads.
            if (INSTANCE == null) {
                synchronized(TakeawayDatabase::class) {
                    // The elvis keeps an instance another thread built while this one waited; the
                    // application context keeps the singleton from holding an Activity.
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(context.applicationContext, TakeawayDatabase::class.java, "thuisbezorgd.db")
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            return INSTANCE!!
        }

        fun destroyInstance() {
            INSTANCE = null
        }
    }
}
