package com.telvinor.android.di.modules.features

import com.telvinor.android.repositories.allowance.result.AllowanceRemoteRepository
import com.telvinor.android.repositories.allowance.result.AllowanceRepository
import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * The allowance (the employer's budget) of the signed-in user, read from the web service.
 */
@Module
abstract class AllowanceModule {

    @Binds
    @Reusable
    abstract fun bindAllowanceRepository(repository: AllowanceRemoteRepository): AllowanceRepository
}
