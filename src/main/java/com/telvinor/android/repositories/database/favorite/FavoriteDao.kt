/*
 * Declares the suspending Room operations on the favorite table. The SQL for insert and update
 * comes from the NewFavorite entity, while the query methods carry their own.
 */
package com.telvinor.android.repositories.database.favorite

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telvinor.android.repositories.favorite.model.NewFavorite

/**
 * The favourite restaurants, one row per restaurant id.
 */
@Dao
interface FavoriteDao {

    /**
     * REPLACE overwrites a stored favourite with the same key, dateAdded included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(favorite: NewFavorite)

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM favorite WHERE id = :id")
    suspend fun getById(id: String): NewFavorite?

    /**
     * The favourites of one country, newest first.
     */
    @Query("SELECT * FROM favorite WHERE country = :country ORDER BY dateAdded DESC")
    suspend fun getAll(country: String): List<NewFavorite>

    /**
     * Rows are matched by id; an unknown id changes nothing without error.
     */
    @Update
    suspend fun update(favorite: NewFavorite)

    /**
     * An id with no row deletes nothing.
     */
    @Query("DELETE FROM favorite WHERE id = :id")
    suspend fun deleteById(id: String)
}
