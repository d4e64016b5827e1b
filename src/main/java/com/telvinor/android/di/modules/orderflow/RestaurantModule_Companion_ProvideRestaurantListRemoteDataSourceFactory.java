/*
 * Builds a RestaurantListRemoteDataSource from a RequestHelper and a
 * RestaurantListItemLegacyConverter. Each get call resolves the helper, then the converter. Both
 * are passed to the RestaurantModule companion's provider method. The factory stores only the two
 * providers, so both dependencies are looked up on demand.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory implements Factory<RestaurantListRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  /**
   * Supplies the converter handed to the data source alongside the request helper; it is resolved
   * second in get.
   */
  private final Provider<RestaurantListItemLegacyConverter> converterProvider;

  public RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory(
      Provider<RequestHelper> requestHelperProvider,
      Provider<RestaurantListItemLegacyConverter> converterProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RestaurantListRemoteDataSource get() {
    // The helper is resolved before the converter, following Java's left-to-right argument
    // evaluation. If the helper's provider throws, the converter is never requested.
    return provideRestaurantListRemoteDataSource(requestHelperProvider.get(), converterProvider.get());
  }

  public static RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory create(
      Provider<RequestHelper> requestHelperProvider,
      Provider<RestaurantListItemLegacyConverter> converterProvider) {
    return new RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory(requestHelperProvider, converterProvider);
  }

  public static RestaurantListRemoteDataSource provideRestaurantListRemoteDataSource(
      RequestHelper requestHelper, RestaurantListItemLegacyConverter converter) {
    // Callers can pass already-resolved dependencies here directly. A null return from the
    // companion method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantListRemoteDataSource(requestHelper, converter));
  }
}
