package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * Callers depend on the domain interface. The implementation lives in the repositories layer.
 */
@Module
abstract class SelectedLocationModule {

    /**
     * Binds the repository that saves the selected location that the user searched for
     */
    @Reusable
    @Binds
    abstract fun bindSelectedLocationRepository(
        repo: SelectedLocationRepositoryImpl
    ): SelectedLocationRepository
}
