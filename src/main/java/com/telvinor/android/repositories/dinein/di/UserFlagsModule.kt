/*
 * Makes one instance of the preferences-backed user flag repository serve every request for the
 * domain interface.
 */
package com.telvinor.android.repositories.dinein.di

import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UserFlagsModule {

    /**
     * Singleton scope means all callers share the same instance.
     */
    @Singleton
    @Binds
    abstract fun bindUserFlagRepository(repository: UserFlagsRepositoryImpl): UserFlagRepository
}
