/*
 * Supplies DeliveryAddressRepository instances. get() asks the provider for a
 * DeliveryAddressLocalDataSource on each call and wraps it in a new repository. create() builds
 * the factory from a provider, and newInstance() builds the repository from a data source already
 * at hand.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressRepository_Factory implements Factory<DeliveryAddressRepository> {
  private final Provider<DeliveryAddressLocalDataSource> localDataSourceProvider;

  public DeliveryAddressRepository_Factory(
      Provider<DeliveryAddressLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DeliveryAddressRepository get() {
    // Each call yields a new repository. Two repositories share storage only through what the
    // provider returns.
    return newInstance(localDataSourceProvider.get());
  }

  public static DeliveryAddressRepository_Factory create(
      Provider<DeliveryAddressLocalDataSource> localDataSourceProvider) {
    return new DeliveryAddressRepository_Factory(localDataSourceProvider);
  }

  public static DeliveryAddressRepository newInstance(
      DeliveryAddressLocalDataSource localDataSource) {
    return new DeliveryAddressRepository(localDataSource);
  }
}
