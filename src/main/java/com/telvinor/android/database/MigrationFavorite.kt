package com.telvinor.android.database

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.favorite.FavoriteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Moves the favourites of older versions into the favourites database, once: the legacy store is
 * emptied after its entries were added.
 */
class MigrationFavorite(
    private val dispatchers: CoroutineContextProvider,
    private val favoriteRepository: FavoriteRepository,
    private val legacyFavoriteRepository: LegacyFavoriteRepositoryImpl
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = dispatchers.io

    fun startMigration(): Job = launch {
        val legacyFavorites = legacyFavoriteRepository.getAll()
        if (legacyFavorites.isNotEmpty()) {
            favoriteRepository.addAll(legacyFavorites)
            TakeawayLog.log("Migrated ${legacyFavorites.size} favourites")
        }
        legacyFavoriteRepository.clear()
    }
}
