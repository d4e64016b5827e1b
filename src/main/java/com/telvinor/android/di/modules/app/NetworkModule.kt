package com.telvinor.android.di.modules.app

import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * The request helpers build themselves from the configuration; what they share is the server
 * time, kept once for the process so every signed request uses the same offset.
 */
@Module
abstract class NetworkModule {

    @Binds
    @Singleton
    abstract fun bindServerTimeRepository(repository: ServerTimeRepositoryImpl): ServerTimeRepository
}
