/*
 * Binds ImpressumRepository to ImpressumRepositoryImpl as @Reusable, so Dagger may hand out a
 * cached instance but promises no single one.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.impressum.ImpressumRepository
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * The restaurant's legal details (impressum) shown on the menu.
 */
@Module
abstract class ImpressumModule {

    @Binds
    @Reusable
    abstract fun bindImpressumRepository(repository: ImpressumRepositoryImpl): ImpressumRepository
}
