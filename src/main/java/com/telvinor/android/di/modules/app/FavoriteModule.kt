/*
 * Binds FavoriteRepository to FavoriteRepositoryImpl without a scope, so each injection gets
 * whatever lifetime the implementation class's own scope gives it.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * The favorite restaurants, stored in the favorite database.
 */
@Module
abstract class FavoriteModule {

    @Binds
    abstract fun bindFavoriteRepository(repository: FavoriteRepositoryImpl): FavoriteRepository
}
