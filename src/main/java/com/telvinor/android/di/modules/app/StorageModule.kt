/*
 * Provides the stored settings, the databases and their daos, all from the application Context.
 * ApplicationDatabase comes from its constructor, so its @Singleton alone keeps it to one, while
 * the other databases come from getInstance. Daos are read off the scoped database they belong to.
 * The unscoped providers, the cache database among them, run again on each injection.
 */
package com.telvinor.android.di.modules.app

import android.content.Context
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.favorite.FavoriteDao
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDao
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao
import com.telvinor.android.repositories.sharedprefs.Prefs
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The stored settings and the app's databases. Each database class keeps one instance per
 * process itself; the scopes here keep the graph from asking again.
 */
@Module
abstract class StorageModule {

    companion object {

        /**
         * Constructed once with the application Context and then cached by the scope.
         */
        @Provides
        @Singleton
        fun providePrefs(applicationContext: Context): Prefs = Prefs(applicationContext)

        /**
         * There is no getInstance here: every call would build another ApplicationDatabase, and
         * the scope is what stops that inside the graph.
         */
        @Provides
        @Singleton
        fun providesApplicationDatabase(context: Context): ApplicationDatabase = ApplicationDatabase(context)

        /**
         * The cache of the web-service answers.
         */
        @Provides
        fun providesCacheDatabase(context: Context): TakeawayDatabase = TakeawayDatabase.getInstance(context)

        /**
         * Scoped, so dineInOrderDao() is asked once of the shared ApplicationDatabase.
         */
        @Provides
        @Singleton
        fun providesDineInOrderDao(database: ApplicationDatabase): DineInOrderDao = database.dineInOrderDao()

        @Provides
        @Singleton
        fun providesFavoriteDatabase(context: Context): FavoriteDatabase = FavoriteDatabase.getInstance(context)

        /**
         * Unscoped: favoriteDao() runs on every injection, each time against the one scoped
         * FavoriteDatabase.
         */
        @Provides
        fun providesFavoriteDao(favoriteDatabase: FavoriteDatabase): FavoriteDao = favoriteDatabase.favoriteDao()

        @Provides
        @Singleton
        fun providesLocationHistoryDatabase(context: Context): LocationHistoryDatabase =
            LocationHistoryDatabase.getInstance(context)

        /**
         * Like the favorite dao, this one is asked anew per injection from the single location
         * history database.
         */
        @Provides
        fun providesLocationHistoryDao(locationHistoryDatabase: LocationHistoryDatabase): LocationHistoryDao =
            locationHistoryDatabase.locationHistoryDao()
    }
}
