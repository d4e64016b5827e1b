package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.generic.KeyValueDataSource
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepositoryImpl
import com.telvinor.android.repositories.promotions.datasource.DismissedPromotionsKeyValuePrefsDataSource
import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * The promotions the user dismissed: kept in memory for the process and stored for the next ones.
 */
@Module
abstract class PromotionModule {

    @Binds
    @Reusable
    abstract fun bindPromotionsRepository(repository: DismissedPromotionsRepositoryImpl): DismissedPromotionsRepository

    @Binds
    @Reusable
    abstract fun bindPersistentStringBooleanDataSource(
        dataSource: DismissedPromotionsKeyValuePrefsDataSource
    ): KeyValueDataSource<String, Boolean>
}
