/*
 * Binds the user, user info and client ids repositories as @Singleton and builds the remote user
 * info data source by hand. Every binding here is scoped, so once the component caches them, each
 * keeps the state it gathers for the life of the component.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.user.UserRepositoryImpl
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The signed-in user, the user's stored details and the client ids: one of each for the process.
 */
@Module
abstract class UserModule {

    @Binds
    @Singleton
    abstract fun bindUserRepository(repository: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun bindUserInfoRepository(repository: UserInfoRepositoryImpl): UserInfoRepository

    @Binds
    @Singleton
    abstract fun bindClientIdsRepository(repository: ClientIdsRepositoryImpl): ClientIdsRepository

    companion object {

        /**
         * Built by hand from its two dependencies rather than bound. As a singleton, it keeps the
         * RequestHelper and UserAddressMapper it first received for as long as the component
         * lives.
         */
        @Provides
        @Singleton
        fun provideRemoteUserInfoDataSource(
            requestHelper: RequestHelper,
            userAddressMapper: UserAddressMapper
        ): UserInfoRemoteDataSource = UserInfoRemoteDataSource(requestHelper, userAddressMapper)
    }
}
