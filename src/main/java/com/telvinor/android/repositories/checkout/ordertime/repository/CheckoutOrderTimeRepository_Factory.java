/*
 * Supplies CheckoutOrderTimeRepository instances for dependency injection. get() asks the provider
 * for a CheckoutOrderTimeLocalDataSource each time and builds a new repository around it. create()
 * builds the factory from a provider, and newInstance() builds the repository directly from a data
 * source.
 */
package com.telvinor.android.repositories.checkout.ordertime.repository;

import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutOrderTimeRepository_Factory implements Factory<CheckoutOrderTimeRepository> {
  private final Provider<CheckoutOrderTimeLocalDataSource> localDataSourceProvider;

  public CheckoutOrderTimeRepository_Factory(
      Provider<CheckoutOrderTimeLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CheckoutOrderTimeRepository get() {
    // An order time set through one repository is visible to another only if the provider hands
    // both the same data source.
    return newInstance(localDataSourceProvider.get());
  }

  public static CheckoutOrderTimeRepository_Factory create(
      Provider<CheckoutOrderTimeLocalDataSource> localDataSourceProvider) {
    return new CheckoutOrderTimeRepository_Factory(localDataSourceProvider);
  }

  public static CheckoutOrderTimeRepository newInstance(
      CheckoutOrderTimeLocalDataSource localDataSource) {
    return new CheckoutOrderTimeRepository(localDataSource);
  }
}
