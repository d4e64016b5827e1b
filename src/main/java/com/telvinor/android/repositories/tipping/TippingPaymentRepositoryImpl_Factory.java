/*
 * Creates TippingPaymentRepositoryImpl objects backed by a RemoteTippingPaymentDataSource. On each
 * call, get() pulls the data source from its Provider and passes it through newInstance to the
 * constructor, so every call returns a distinct repository.
 */
package com.telvinor.android.repositories.tipping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingPaymentRepositoryImpl_Factory
    implements Factory<TippingPaymentRepositoryImpl> {
  private final Provider<RemoteTippingPaymentDataSource> dataSourceProvider;

  public TippingPaymentRepositoryImpl_Factory(
      Provider<RemoteTippingPaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TippingPaymentRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the Provider is stored as it is, with no
   * null check.
   */
  public static TippingPaymentRepositoryImpl_Factory create(
      Provider<RemoteTippingPaymentDataSource> dataSourceProvider) {
    return new TippingPaymentRepositoryImpl_Factory(dataSourceProvider);
  }

  public static TippingPaymentRepositoryImpl newInstance(
      RemoteTippingPaymentDataSource dataSource) {
    return new TippingPaymentRepositoryImpl(dataSource);
  }
}
