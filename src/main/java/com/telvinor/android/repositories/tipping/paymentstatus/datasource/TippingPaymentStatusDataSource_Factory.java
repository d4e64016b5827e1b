/*
 * Supplies TippingPaymentStatusDataSource instances that take a RequestHelper. The factory stores
 * a Provider, get() resolves it on each call, and newInstance does the actual construction.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingPaymentStatusDataSource_Factory
    implements Factory<TippingPaymentStatusDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public TippingPaymentStatusDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public TippingPaymentStatusDataSource get() {
    // Nothing is cached here: calling get() twice builds two data sources, whether or not they
    // share one RequestHelper.
    return newInstance(requestHelperProvider.get());
  }

  public static TippingPaymentStatusDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new TippingPaymentStatusDataSource_Factory(requestHelperProvider);
  }

  public static TippingPaymentStatusDataSource newInstance(RequestHelper requestHelper) {
    return new TippingPaymentStatusDataSource(requestHelper);
  }
}
