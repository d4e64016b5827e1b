/*
 * Assembles RestaurantListRepositoryImpl from three dependencies: a remote restaurant-list data
 * source, a local restaurant-list data source and a local menu-header URL data source. The factory
 * keeps one provider for each dependency and resolves all three on every get(). It forwards them
 * to newInstance(), which calls the repository constructor. The constructor, create(), get() and
 * newInstance() all use the same parameter order.
 */
package com.telvinor.android.repositories.restaurant;

import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantListRepositoryImpl_Factory
    implements Factory<RestaurantListRepositoryImpl> {
  private final Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider;

  private final Provider<RestaurantListLocalDataSource> localDataSourceProvider;

  private final Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider;

  public RestaurantListRepositoryImpl_Factory(
      Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider,
      Provider<RestaurantListLocalDataSource> localDataSourceProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.menuHeaderUrlLocalDataSourceProvider = menuHeaderUrlLocalDataSourceProvider;
  }

  @Override
  public RestaurantListRepositoryImpl get() {
    // The providers are asked in order (remote, then local, then menu-header), and every call
    // returns a new repository.
    return newInstance(
        remoteDataSourceProvider.get(),
        localDataSourceProvider.get(),
        menuHeaderUrlLocalDataSourceProvider.get());
  }

  public static RestaurantListRepositoryImpl_Factory create(
      Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider,
      Provider<RestaurantListLocalDataSource> localDataSourceProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider) {
    return new RestaurantListRepositoryImpl_Factory(
        remoteDataSourceProvider, localDataSourceProvider, menuHeaderUrlLocalDataSourceProvider);
  }

  /**
   * Takes dependencies that are already built, so callers that hold them can construct the
   * repository without providers.
   */
  public static RestaurantListRepositoryImpl newInstance(
      RestaurantListRemoteDataSource remoteDataSource,
      RestaurantListLocalDataSource localDataSource,
      MenuHeaderUrlLocalDataSource menuHeaderUrlLocalDataSource) {
    return new RestaurantListRepositoryImpl(
        remoteDataSource, localDataSource, menuHeaderUrlLocalDataSource);
  }
}
