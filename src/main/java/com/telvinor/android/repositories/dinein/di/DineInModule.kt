/*
 * Tells Dagger which classes to use for the dine-in data source and repository interfaces. Both
 * bindings are @Reusable, so Dagger may reuse an instance but does not promise exactly one.
 */
package com.telvinor.android.repositories.dinein.di

import com.telvinor.android.repositories.dinein.datasource.DineInDataSource
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * The dine-in orders: kept in the application database.
 */
@Module
abstract class DineInModule {

    /**
     * Code that asks for a DineInDataSource gets the local, database-backed implementation.
     */
    @Reusable
    @Binds
    abstract fun bindDineInDataSource(dataSource: DineInLocalDataSource): DineInDataSource

    @Reusable
    @Binds
    abstract fun bindDineInRepository(repository: DineInOrderRepositoryImpl): DineInOrderRepository
}
