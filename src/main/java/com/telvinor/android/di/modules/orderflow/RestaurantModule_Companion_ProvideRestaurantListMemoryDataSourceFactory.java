/*
 * Supplies the RestaurantListLocalDataSource built by RestaurantModule.Companion's
 * memory-data-source method, and fails with an exception if that method returns null. The factory
 * keeps no state, so create() returns the single instance that InstanceHolder creates on first
 * access.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory implements Factory<RestaurantListLocalDataSource> {
  @Override
  public RestaurantListLocalDataSource get() {
    return provideRestaurantListMemoryDataSource();
  }

  public static RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantListLocalDataSource provideRestaurantListMemoryDataSource() {
    // checkNotNullFromProvides throws NullPointerException instead of letting a null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantListMemoryDataSource());
  }

  private static final class InstanceHolder {
    private static final RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory INSTANCE = new RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory();
  }
}
