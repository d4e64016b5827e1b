/*
 * Builds TippingPlacePaymentDataSource objects around a RequestHelper. Each time, get() resolves
 * the RequestHelper Provider and constructs a new data source via newInstance. The factory holds
 * just that Provider, set once in the constructor.
 */
package com.telvinor.android.repositories.tipping.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingPlacePaymentDataSource_Factory
    implements Factory<TippingPlacePaymentDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public TippingPlacePaymentDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public TippingPlacePaymentDataSource get() {
    // The Provider is resolved anew on each call, so a data source gets whatever RequestHelper the
    // Provider returns at that moment.
    return newInstance(requestHelperProvider.get());
  }

  public static TippingPlacePaymentDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new TippingPlacePaymentDataSource_Factory(requestHelperProvider);
  }

  public static TippingPlacePaymentDataSource newInstance(RequestHelper requestHelper) {
    return new TippingPlacePaymentDataSource(requestHelper);
  }
}
