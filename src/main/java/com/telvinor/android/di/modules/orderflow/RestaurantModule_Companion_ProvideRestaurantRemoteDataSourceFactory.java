/*
 * Provides a RestaurantRemoteDataSource by resolving a FastlyRequestHelper and passing it to the
 * RestaurantModule companion's provider method. The graph therefore needs a binding for
 * FastlyRequestHelper specifically, not the shared RequestHelper used by the restaurant list
 * factory.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory implements Factory<RestaurantRemoteDataSource> {
  /**
   * Despite its general name, this provider yields a FastlyRequestHelper.
   */
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RestaurantRemoteDataSource get() {
    return provideRestaurantRemoteDataSource(requestHelperProvider.get());
  }

  public static RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory(requestHelperProvider);
  }

  public static RestaurantRemoteDataSource provideRestaurantRemoteDataSource(
      FastlyRequestHelper requestHelper) {
    // Throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantRemoteDataSource(requestHelper));
  }
}
