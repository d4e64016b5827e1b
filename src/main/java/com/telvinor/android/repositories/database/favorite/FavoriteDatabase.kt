/*
 * Defines the Room database of NewFavorite rows, registering DateConverter and
 * DeliveryAreaConverter for fields SQLite cannot store directly, and hands out one cached instance
 * through getInstance. Callers reach favorites via favoriteDao on that instance, and
 * destroyInstance clears the cache so the next call builds a new one.
 */
package com.telvinor.android.repositories.database.favorite

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telvinor.android.repositories.favorite.model.NewFavorite

@Database(
    entities = [NewFavorite::class],
    version = 1
)
@TypeConverters(
    DateConverter::class,
    DeliveryAreaConverter::class
)
abstract class FavoriteDatabase : RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao

    companion object {
        @JvmStatic
        val name = "favorite.db"

        @Volatile
        private var INSTANCE: FavoriteDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): FavoriteDatabase {
            if (INSTANCE == null) {
                synchronized(FavoriteDatabase::class) {
                    // The elvis re-check under the lock stops two threads that both passed the
                    // outer null check from building two databases; applicationContext keeps an
                    // Activity from being held.
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        FavoriteDatabase::class.java,
                        name
                    )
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
