/*
 * Lets callers that ask for the domain's order mode and flow repository receive the implementation
 * from the ordermode package.
 */
package com.telvinor.android.repositories.dinein.repository.di

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * The order mode and flow, read through the domain interface.
 */
@Module
abstract class OrderModeModule {

    /**
     * No scope here, so whether callers share one instance depends on how the implementation is
     * declared.
     */
    @Binds
    abstract fun bindOrderModeAndOrderFlowRepository(
        repository: OrderModeAndOrderFlowRepositoryImpl
    ): OrderModeAndOrderFlowRepository
}
