package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.basket.BasketRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * One basket for the process, so every screen of the order flow sees the same products.
 */
@Module
abstract class BasketModule {

    @Binds
    @Singleton
    abstract fun bindBasketRepository(repository: BasketRepositoryImpl): BasketRepository
}
