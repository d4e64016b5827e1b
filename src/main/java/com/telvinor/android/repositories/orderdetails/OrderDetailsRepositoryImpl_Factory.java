/*
 * Builds OrderDetailsRepositoryImpl objects from providers of a remote and a local order-details
 * data source. The constructor only stores the providers. get() resolves both, remote first, and
 * passes them to newInstance, which calls the repository constructor in the same order. create()
 * returns a new factory wrapping the given providers.
 */
package com.telvinor.android.repositories.orderdetails;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsRepositoryImpl_Factory implements Factory<OrderDetailsRepositoryImpl> {
  private final Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<OrderDetailsLocalDataSource> localDataSourceProvider;

  public OrderDetailsRepositoryImpl_Factory(
      Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider,
      Provider<OrderDetailsLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Nothing is cached here: each call makes a new repository and resolves both providers anew.
   */
  @Override
  public OrderDetailsRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static OrderDetailsRepositoryImpl_Factory create(
      Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider,
      Provider<OrderDetailsLocalDataSource> localDataSourceProvider) {
    return new OrderDetailsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static OrderDetailsRepositoryImpl newInstance(
      OrderDetailsRemoteDataSource remoteDataSource, OrderDetailsLocalDataSource localDataSource) {
    return new OrderDetailsRepositoryImpl(remoteDataSource, localDataSource);
  }
}
