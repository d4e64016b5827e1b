/*
 * Assembles RestaurantRepositoryImpl from four dependencies: a remote restaurant data source, the
 * TakeawayDatabase, the local menu-header URL data source and a local restaurant data source. Each
 * dependency has its own provider field. get() resolves all four and passes them to newInstance(),
 * which calls the repository constructor. The fields, constructor, create(), get() and
 * newInstance() all use the order remote, database, menu-header, local, and this order must match
 * the repository constructor.
 */
package com.telvinor.android.repositories.restaurant;

import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantRepositoryImpl_Factory
    implements Factory<RestaurantRepositoryImpl> {
  private final Provider<RestaurantRemoteDataSource> remoteDataSourceProvider;

  /**
   * The database comes through a provider like the data sources do, so its lifetime is set by that
   * binding, not by this factory.
   */
  private final Provider<TakeawayDatabase> databaseProvider;

  private final Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider;

  private final Provider<RestaurantLocalDataSource> localDataSourceProvider;

  public RestaurantRepositoryImpl_Factory(
      Provider<RestaurantRemoteDataSource> remoteDataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider,
      Provider<RestaurantLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.menuHeaderUrlLocalDataSourceProvider = menuHeaderUrlLocalDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public RestaurantRepositoryImpl get() {
    // A new repository is built on every call, and the four providers are asked in order remote,
    // database, menu-header, local.
    return newInstance(
        remoteDataSourceProvider.get(),
        databaseProvider.get(),
        menuHeaderUrlLocalDataSourceProvider.get(),
        localDataSourceProvider.get());
  }

  public static RestaurantRepositoryImpl_Factory create(
      Provider<RestaurantRemoteDataSource> remoteDataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider,
      Provider<RestaurantLocalDataSource> localDataSourceProvider) {
    return new RestaurantRepositoryImpl_Factory(
        remoteDataSourceProvider,
        databaseProvider,
        menuHeaderUrlLocalDataSourceProvider,
        localDataSourceProvider);
  }

  public static RestaurantRepositoryImpl newInstance(
      RestaurantRemoteDataSource remoteDataSource,
      TakeawayDatabase database,
      MenuHeaderUrlLocalDataSource menuHeaderUrlLocalDataSource,
      RestaurantLocalDataSource localDataSource) {
    return new RestaurantRepositoryImpl(
        remoteDataSource,
        database,
        menuHeaderUrlLocalDataSource,
        localDataSource);
  }
}
