/*
 * Persists and looks up favorites, each identified by a string id, by passing every call to the
 * DAO from the injected FavoriteDatabase. Each suspend method has a Blocking twin that wraps it in
 * runBlocking, for callers that cannot suspend.
 */
package com.telvinor.android.repositories.favorite

import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.favorite.model.NewFavorite
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class FavoriteRepositoryImpl @Inject constructor(private val favoriteDatabase: FavoriteDatabase) :
    FavoriteRepository {

    override suspend fun add(newFavorite: NewFavorite) {
        favoriteDatabase.favoriteDao().add(newFavorite)
    }

    override suspend fun getById(id: String): NewFavorite? {
        return favoriteDatabase.favoriteDao().getById(id)
    }

    override suspend fun contains(id: String): Boolean {
        // The existence check loads the whole favorite and tests it for null, so it costs the same
        // as a full lookup.
        return getById(id) != null
    }

    override suspend fun addAll(convertedList: List<NewFavorite>) {
        // Each item is a separate DAO add call and nothing here wraps them in one transaction.
        convertedList.forEach { favoriteDatabase.favoriteDao().add(it) }
    }

    override suspend fun get(countryInternalCode: String): List<NewFavorite> {
        return favoriteDatabase.favoriteDao().getAll(countryInternalCode)
    }

    override fun addBlocking(newFavorite: NewFavorite) {
        // runBlocking holds the calling thread until the suspend call completes.
        runBlocking { add(newFavorite) }
    }

    @Throws(InterruptedException::class)
    override fun updateBlocking(newFavorite: NewFavorite) {
        runBlocking { update(newFavorite) }
    }

    override fun getByIdBlocking(id: String): NewFavorite? {
        return runBlocking { getById(id) }
    }

    override fun getBlocking(countryInternalCode: String): List<NewFavorite> {
        return runBlocking { get(countryInternalCode) }
    }

    override fun containsBlocking(id: String): Boolean {
        // This repeats the null test from contains instead of calling contains.
        return runBlocking { getById(id) != null }
    }

    override suspend fun update(newFavorite: NewFavorite) {
        favoriteDatabase.favoriteDao().update(newFavorite)
    }

    override suspend fun remove(restaurantID: String) {
        // The restaurant id is the key the favorite is deleted by.
        favoriteDatabase.favoriteDao().deleteById(restaurantID)
    }

    override fun removeBlocking(id: String) {
        runBlocking { remove(id) }
    }
}
