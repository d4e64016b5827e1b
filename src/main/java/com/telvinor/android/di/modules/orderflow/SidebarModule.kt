package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * What the sidebar shows besides the account: the loyalty points and the links of the features.
 */
@Module
abstract class SidebarModule {

    @Binds
    @Reusable
    abstract fun bindLoyaltyPointsRepository(repository: LoyaltyPointsRepositoryImpl): LoyaltyPointsRepository

    @Binds
    @Reusable
    abstract fun bindFeatureUrlsRepository(repository: FeatureUrlsRepositoryImpl): FeatureUrlsRepository
}
