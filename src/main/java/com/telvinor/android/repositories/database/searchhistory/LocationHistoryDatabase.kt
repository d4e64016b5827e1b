/*
 * Defines the Room database of LocationHistoryEntity rows at schema version 3 and caches one
 * instance built by getInstance. On open, Room chains the registered migrations, so a version-1
 * file runs MIGRATION_1_2 then MIGRATION_2_3, while a file with no path to 3 is dropped and
 * recreated.
 */
package com.telvinor.android.repositories.database.searchhistory

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [LocationHistoryEntity::class],
    version = 3
)
abstract class LocationHistoryDatabase : RoomDatabase() {
    abstract fun locationHistoryDao(): LocationHistoryDao

    companion object {
        @JvmStatic
        val name = "locationhistory.db"
        /**
         * Values that MIGRATION_2_3 writes into the new columns for rows already present.
         */
        @JvmStatic
        val deliveryAreaIdStringValue = ""
        @JvmStatic
        val deliveryAreaNameStringValue = ""

        @JvmStatic
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                println("YO MIGRATION")
            }
        }
        @JvmStatic
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each ADD must run before the UPDATE that fills its column, since SQLite rejects
                // an UPDATE naming a column that does not yet exist and the migration would throw.
                database.execSQL("ALTER TABLE location_history ADD `deliveryAreaId` TEXT")
                database.execSQL("UPDATE location_history SET `deliveryAreaId` = '$deliveryAreaIdStringValue'")
                database.execSQL("ALTER TABLE location_history ADD `deliveryAreaName` TEXT")
                database.execSQL("UPDATE location_history SET `deliveryAreaName` = '$deliveryAreaNameStringValue'")
            }
        }

        @Volatile
        private var INSTANCE: LocationHistoryDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): LocationHistoryDatabase {
            if (INSTANCE == null) {
                synchronized(LocationHistoryDatabase::class) {
                    // Checked again under the lock because another thread may have built the
                    // instance between the outer check and acquiring the lock.
                    if (INSTANCE == null)
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        LocationHistoryDatabase::class.java,
                        name
                    )
                        .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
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
