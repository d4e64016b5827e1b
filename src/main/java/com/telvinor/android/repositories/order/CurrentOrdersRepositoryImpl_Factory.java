/*
 * Creates CurrentOrdersRepositoryImpl objects whose only dependency is an OrdersLocalDataSource.
 * The constructor stores the provider and get() queries it, handing the data source to
 * newInstance. create() is the static way to obtain a factory.
 */
package com.telvinor.android.repositories.order;

import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentOrdersRepositoryImpl_Factory implements Factory<CurrentOrdersRepositoryImpl> {
  private final Provider<OrdersLocalDataSource> ordersLocalDataSourceProvider;

  public CurrentOrdersRepositoryImpl_Factory(
      Provider<OrdersLocalDataSource> ordersLocalDataSourceProvider) {
    this.ordersLocalDataSourceProvider = ordersLocalDataSourceProvider;
  }

  /**
   * A new repository is built on every call, and the provider is asked again each time.
   */
  @Override
  public CurrentOrdersRepositoryImpl get() {
    return newInstance(ordersLocalDataSourceProvider.get());
  }

  public static CurrentOrdersRepositoryImpl_Factory create(
      Provider<OrdersLocalDataSource> ordersLocalDataSourceProvider) {
    return new CurrentOrdersRepositoryImpl_Factory(ordersLocalDataSourceProvider);
  }

  public static CurrentOrdersRepositoryImpl newInstance(OrdersLocalDataSource ordersLocalDataSource) {
    return new CurrentOrdersRepositoryImpl(ordersLocalDataSource);
  }
}
