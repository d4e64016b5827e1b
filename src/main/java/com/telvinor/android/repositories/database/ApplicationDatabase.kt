/*
 * Declares the app's Room database with four entities, RequestResult columns converted by
 * RequestConverter, and one DAO accessor per table. The companion keeps a single shared instance:
 * invoke returns it while open, rebuilds it under LOCK once it is closed, and builds it on first
 * use. destroy forgets it so the next invoke builds a fresh one.
 */
package com.telvinor.android.repositories.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryAddressDao
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryNoteDao
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao
import com.telvinor.android.repositories.database.fastly.cache.RequestConverter
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao
import com.telvinor.android.repositories.dinein.model.DineInOrderData

@Database(entities = [DineInOrderData::class, FastlyRequestCache::class, DeliveryAddressData::class, DeliveryNoteEntity::class], version = 1, exportSchema = false)
@TypeConverters(RequestConverter::class)
abstract class ApplicationDatabase : RoomDatabase() {

    companion object {
        /**
         * Volatile makes a newly built instance visible to threads that read it outside the lock.
         */
        @Volatile
        private var instance: ApplicationDatabase? = null
        private val LOCK = ApplicationDatabase::class
        private const val DATABASE_FILE_NAME = "application-database.db"

        // A cached instance that has been closed is rebuilt
        operator fun invoke(context: Context, isInMemoryDatabase: Boolean = false) = instance?.let { database ->
            if (database.isOpen) {
                database
            } else {
                synchronized(LOCK) {
                    // One that another thread built meanwhile is kept: it isn't open before its first query.
                    instance?.takeIf { it !== database || it.isOpen } ?: buildDatabase(context, isInMemoryDatabase).also { instance = it }
                }
            }
        } ?: synchronized(LOCK) {
            // Double-checked: the unlocked read above is repeated under the lock so two first
            // callers don't both build.
            instance ?: buildDatabase(context, isInMemoryDatabase).also { instance = it }
        }

        private fun buildDatabase(context: Context, isInMemoryDatabase: Boolean) =
            if (isInMemoryDatabase) {
                // In-memory builds allow queries on the main thread; the file-backed build keeps
                // Room's default of rejecting them.
                Room.inMemoryDatabaseBuilder(
                    context,
                    ApplicationDatabase::class.java
                )
                    .allowMainThreadQueries()
                    .build()
            } else {
                Room.databaseBuilder(
                    context,
                    ApplicationDatabase::class.java, DATABASE_FILE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }

        fun destroy() {
            // Only the reference is cleared; the dropped instance is not closed here.
            instance = null
        }
    }

    abstract fun deliveryAddressDao(): DeliveryAddressDao

    abstract fun deliveryNoteDao(): DeliveryNoteDao

    abstract fun dineInOrderDao(): DineInOrderDao

    abstract fun requestCacheDao(): RequestCacheDao
}
