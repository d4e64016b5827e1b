/*
 * Produces RemoteTippingPaymentDataSource instances wired with a FastlyRequestHelper. The factory
 * holds only a Provider, and each get() resolves that Provider and constructs a new data source
 * through newInstance. It keeps no other state, so it can be reused for any number of calls.
 */
package com.telvinor.android.repositories.tipping;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteTippingPaymentDataSource_Factory
    implements Factory<RemoteTippingPaymentDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public RemoteTippingPaymentDataSource_Factory(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RemoteTippingPaymentDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static RemoteTippingPaymentDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new RemoteTippingPaymentDataSource_Factory(requestHelperProvider);
  }

  /**
   * Takes an already resolved helper, so a caller that holds the object itself can skip the
   * Provider.
   */
  public static RemoteTippingPaymentDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new RemoteTippingPaymentDataSource(requestHelper);
  }
}
