package com.telvinor.android.repositories.favorite

import com.telvinor.android.repositories.favorite.model.NewFavorite

/**
 * The user's favorite restaurants, stored on the device per country. The blocking variants are for
 * callers that cannot suspend; they must not run on the main thread.
 */
interface FavoriteRepository {
    suspend fun add(newFavorite: NewFavorite)

    suspend fun addAll(convertedList: List<NewFavorite>)

    suspend fun getById(id: String): NewFavorite?

    suspend fun contains(id: String): Boolean

    /**
     * The favorites of the country with this internal code.
     */
    suspend fun get(countryInternalCode: String): List<NewFavorite>

    suspend fun update(newFavorite: NewFavorite)

    suspend fun remove(restaurantID: String)

    fun addBlocking(newFavorite: NewFavorite)

    @Throws(InterruptedException::class)
    fun updateBlocking(newFavorite: NewFavorite)

    fun getByIdBlocking(id: String): NewFavorite?

    fun getBlocking(countryInternalCode: String): List<NewFavorite>

    fun containsBlocking(id: String): Boolean

    fun removeBlocking(id: String)
}
