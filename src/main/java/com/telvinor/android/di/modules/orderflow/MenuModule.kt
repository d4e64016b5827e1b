/*
 * Binds the menu, menu rules and additives/allergens repository interfaces to their
 * implementations, and builds the network service for menu rules. The service is created against
 * the BFF base URL from TakeawayConfiguration. Its requests pass through a logging, a rate
 * limiting and a cache policy interceptor, with the cache policy set to EXPIRES and the fixed
 * lifetime below.
 */
package com.telvinor.android.di.modules.orderflow

import android.content.Context

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService
import com.telvinor.android.repositories.bff.datasource.BaseRemoteDataSource
import com.telvinor.android.repositories.bff.factory.HttpClientBuilderFactory
import com.telvinor.android.repositories.bff.interceptors.CachePolicyInterceptor
import com.telvinor.android.repositories.bff.interceptors.LoggingInterceptor
import com.telvinor.android.repositories.bff.interceptors.RateLimitInterceptor
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.MenuRepositoryImpl
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class MenuModule {

    /**
     * Provides menuRulesRepository instantiates the repository for getting MenuRules.
     */
    @Reusable
    @Binds
    abstract fun bindMenuRulesRepository(
        menuRulesRepository: MenuRulesRepositoryImpl
    ): MenuRulesRepository

    /**
     * Binds the repository for the menu.
     */
    @Reusable
    @Binds
    internal abstract fun bindMenuRepository(
        menuRepository: MenuRepositoryImpl
    ): MenuRepository

    /**
     * Binds the repository for the additive allergens.
     */
    @Reusable
    @Binds
    abstract fun bindAdditivesAllergensRepository(
        repository: AdditivesAllergensRepositoryImpl
    ): AdditivesAllergensRepository

    companion object {
        /**
         * 8 hours is 8 × 60 × 60 × 1000 = 28,800,000, so the value reads as milliseconds. It is
         * handed to CachePolicy as the EXPIRES lifetime.
         */
        private const val CACHE_EXPIRE_TIME: Long = 28800000L // 8 hours
        /**
         * Because the service is only reusable, it may be shared or rebuilt. Each build creates a
         * new BaseRemoteDataSource with its own HttpClientBuilderFactory from the injected
         * Context.
         */
        @Reusable
        @Provides
        fun provideMenuRulesService(context: Context, takeawayConfiguration: TakeawayConfiguration): MenuRulesService {
            // The base URL comes from TakeawayConfiguration rather than a constant, so the
            // endpoint follows whatever configuration the graph supplies.
            val dataSource = BaseRemoteDataSource(takeawayConfiguration.bffBaseUrl, HttpClientBuilderFactory(context = context))
            // Reordering this list changes the order in which the three interceptors act on every
            // menu rules call.
            return dataSource.buildService(
                MenuRulesService::class.java, // service class
                interceptors = listOf(
                    // Interceptors added in order: this is the same order they will be called.
                    LoggingInterceptor(),
                    RateLimitInterceptor(),
                    CachePolicyInterceptor(CachePolicy(CachePolicy.Type.EXPIRES, CACHE_EXPIRE_TIME))
                )
            )
        }
    }
}
