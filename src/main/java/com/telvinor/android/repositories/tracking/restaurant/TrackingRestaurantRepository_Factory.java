/*
 * Produces TrackingRestaurantRepository objects around a TrackingRestaurantMemoryDataSource. get()
 * resolves the data source Provider and builds a new repository through newInstance. Repositories
 * share state held in the memory data source only if its Provider returns the same instance.
 */
package com.telvinor.android.repositories.tracking.restaurant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingRestaurantRepository_Factory
    implements Factory<TrackingRestaurantRepository> {
  private final Provider<TrackingRestaurantMemoryDataSource> dataSourceProvider;

  public TrackingRestaurantRepository_Factory(
      Provider<TrackingRestaurantMemoryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TrackingRestaurantRepository get() {
    // The data source is resolved on this call, not when the factory is created.
    return newInstance(dataSourceProvider.get());
  }

  public static TrackingRestaurantRepository_Factory create(
      Provider<TrackingRestaurantMemoryDataSource> dataSourceProvider) {
    return new TrackingRestaurantRepository_Factory(dataSourceProvider);
  }

  public static TrackingRestaurantRepository newInstance(
      TrackingRestaurantMemoryDataSource dataSource) {
    return new TrackingRestaurantRepository(dataSource);
  }
}
