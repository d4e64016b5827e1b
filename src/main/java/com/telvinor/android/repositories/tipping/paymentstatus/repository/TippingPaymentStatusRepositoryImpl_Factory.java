/*
 * Constructs TippingPaymentStatusRepositoryImpl objects from a TippingPaymentStatusDataSource. The
 * factory holds a Provider for the data source; get() resolves it and passes the result to
 * newInstance, which invokes the constructor. Scoping of the data source is left to the Provider
 * handed in through create() or the constructor.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.repository;

import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingPaymentStatusRepositoryImpl_Factory
    implements Factory<TippingPaymentStatusRepositoryImpl> {
  private final Provider<TippingPaymentStatusDataSource> dataSourceProvider;

  public TippingPaymentStatusRepositoryImpl_Factory(
      Provider<TippingPaymentStatusDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TippingPaymentStatusRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static TippingPaymentStatusRepositoryImpl_Factory create(
      Provider<TippingPaymentStatusDataSource> dataSourceProvider) {
    return new TippingPaymentStatusRepositoryImpl_Factory(dataSourceProvider);
  }

  public static TippingPaymentStatusRepositoryImpl newInstance(
      TippingPaymentStatusDataSource dataSource) {
    // The only constructor call in this class; both get() and direct callers end here.
    return new TippingPaymentStatusRepositoryImpl(dataSource);
  }
}
