/*
 * Supplies BasketRepositoryImpl objects: get() fetches a BasketDataSource from the stored provider
 * and hands it to newInstance, which constructs the repository. Each get() produces a new
 * instance, and the data source is only requested at that point.
 */
package com.telvinor.android.repositories.basket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketRepositoryImpl_Factory implements Factory<BasketRepositoryImpl> {
  private final Provider<BasketDataSource> basketDataSourceProvider;

  public BasketRepositoryImpl_Factory(Provider<BasketDataSource> basketDataSourceProvider) {
    this.basketDataSourceProvider = basketDataSourceProvider;
  }

  @Override
  public BasketRepositoryImpl get() {
    return newInstance(basketDataSourceProvider.get());
  }

  public static BasketRepositoryImpl_Factory create(
      Provider<BasketDataSource> basketDataSourceProvider) {
    return new BasketRepositoryImpl_Factory(basketDataSourceProvider);
  }

  public static BasketRepositoryImpl newInstance(BasketDataSource basketDataSource) {
    return new BasketRepositoryImpl(basketDataSource);
  }
}
