/*
 * Builds PlaceTippingPaymentRepositoryImpl objects for Dagger. get() asks the stored Provider for
 * a TippingPlacePaymentDataSource and hands it to newInstance, which calls the constructor. Each
 * get() yields a fresh repository; whether the data source is shared depends on the Provider
 * passed in.
 */
package com.telvinor.android.repositories.tipping;

import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceTippingPaymentRepositoryImpl_Factory
    implements Factory<PlaceTippingPaymentRepositoryImpl> {
  private final Provider<TippingPlacePaymentDataSource> dataSourceProvider;

  public PlaceTippingPaymentRepositoryImpl_Factory(
      Provider<TippingPlacePaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlaceTippingPaymentRepositoryImpl get() {
    // Delegating to newInstance gives provider-based callers and direct callers one construction
    // path.
    return newInstance(dataSourceProvider.get());
  }

  public static PlaceTippingPaymentRepositoryImpl_Factory create(
      Provider<TippingPlacePaymentDataSource> dataSourceProvider) {
    return new PlaceTippingPaymentRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PlaceTippingPaymentRepositoryImpl newInstance(
      TippingPlacePaymentDataSource dataSource) {
    return new PlaceTippingPaymentRepositoryImpl(dataSource);
  }
}
