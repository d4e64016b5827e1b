/*
 * Wires restaurant data. Dagger maps the restaurant list, restaurant and hygiene rating
 * repositories to their implementations, and the companion object builds the hygiene rating
 * service and the restaurant data sources by hand. The hygiene rating service follows the same
 * pattern as the menu rules service: a BaseRemoteDataSource on the configured BFF base URL with
 * logging, rate limiting and cache policy interceptors. It differs in taking its cache lifetime
 * from the configuration. The restaurant list remote source uses RequestHelper plus a legacy item
 * converter, while the single restaurant source uses FastlyRequestHelper.
 */
package com.telvinor.android.di.modules.orderflow

import android.content.Context

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService
import com.telvinor.android.repositories.bff.datasource.BaseRemoteDataSource
import com.telvinor.android.repositories.bff.factory.HttpClientBuilderFactory
import com.telvinor.android.repositories.bff.interceptors.CachePolicyInterceptor
import com.telvinor.android.repositories.bff.interceptors.LoggingInterceptor
import com.telvinor.android.repositories.bff.interceptors.RateLimitInterceptor
import com.telvinor.android.repositories.bff.repository.BffBaseRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRequestParameters
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class RestaurantModule {

    /**
     * bindRestaurantListRepository instantiates the repository for getting the restaurants with filtering.
     */
    @Reusable
    @Binds
    abstract fun bindRestaurantListRepository(
        restaurantListRepository: RestaurantListRepositoryImpl
    ): RestaurantListRepository

    /**
     * bindRestaurantRepository instantiates the repository for restaurants.
     */
    @Reusable
    @Binds
    abstract fun bindRestaurantRepository(
        restaurantRepository: RestaurantRepositoryImpl
    ): RestaurantRepository

    /**
     * Binds a concrete class to the generic BffBaseRepository. Consumers must request
     * BffBaseRepository<HygieneRatingRequestParameters, HygieneRatingDataModel> with exactly these
     * type arguments to receive it.
     */
    @Reusable
    @Binds
    abstract fun bindHygieneRatingRepository(
        hygieneRatingRepository: HygieneRatingRepository
    ): BffBaseRepository<HygieneRatingRequestParameters, HygieneRatingDataModel>

    companion object {

        // Each build creates a new BaseRemoteDataSource and HttpClientBuilderFactory from the
        // injected Context.
        @Reusable
        @Provides
        fun provideHygieneRatingService(
            context: Context,
            takeawayConfiguration: TakeawayConfiguration
        ): HygieneRatingService {
            // Reads bffBaseUrl from TakeawayConfiguration, the same field the menu rules service
            // uses.
            val dataSource =
                BaseRemoteDataSource(takeawayConfiguration.bffBaseUrl, HttpClientBuilderFactory(context = context))
            // The EXPIRES lifetime is bffDefaultCacheExpire from the configuration, not a fixed
            // constant like the menu rules' 28,800,000. Changing that configured default therefore
            // changes the lifetime this cache policy is given.
            return dataSource.buildService(
                HygieneRatingService::class.java, // service class
                interceptors = listOf(
                    // Interceptors added in order: this is the same order they will be called.
                    LoggingInterceptor(),
                    RateLimitInterceptor(),
                    CachePolicyInterceptor(
                        CachePolicy(CachePolicy.Type.EXPIRES, takeawayConfiguration.bffDefaultCacheExpire)
                    )
                )
            )
        }

        // Dagger injects the converter here, so RestaurantListItemLegacyConverter must itself be
        // available in the graph.
        @Reusable
        @Provides
        fun provideRestaurantListRemoteDataSource(
            requestHelper: RequestHelper,
            converter: RestaurantListItemLegacyConverter
        ): RestaurantListRemoteDataSource {
            // The converter is passed by name, so this call does not depend on that parameter's
            // position in the constructor.
            return RestaurantListRemoteDataSource(requestHelper, converter = converter)
        }

        // The method name says memory but it returns RestaurantListLocalDataSource. Dagger matches
        // on the return type, so the name has no effect on what gets injected.
        @Reusable
        @Provides
        fun provideRestaurantListMemoryDataSource(): RestaurantListLocalDataSource {
            return RestaurantListLocalDataSource()
        }

        // Takes no dependencies. @Reusable leaves Dagger free to create it once or several times,
        // so holders of this source may not share one instance.
        @Reusable
        @Provides
        fun provideMenuHeaderUrlLocalDataSource(): MenuHeaderUrlLocalDataSource {
            return MenuHeaderUrlLocalDataSource()
        }

        // Takes FastlyRequestHelper, not the RequestHelper given to the restaurant list source, so
        // the two restaurant remote sources go through different request helpers.
        @Reusable
        @Provides
        fun provideRestaurantRemoteDataSource(
            requestHelper: FastlyRequestHelper
        ): RestaurantRemoteDataSource {
            return RestaurantRemoteDataSource(requestHelper)
        }
    }
}
