package com.telvinor.android.di.modules.location

import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * The addresses the user searched before, stored in the location history database.
 */
@Module
abstract class LocationHistoryModule {

    @Binds
    @Reusable
    abstract fun bindLocationHistoryRepository(repository: LocationHistoryRepositoryImpl): LocationHistoryRepository
}
