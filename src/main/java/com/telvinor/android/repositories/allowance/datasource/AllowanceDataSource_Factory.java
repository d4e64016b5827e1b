/*
 * Dagger factory that builds an AllowanceDataSource with a RequestHelper taken from its provider.
 * Unlike the argument-free factories, create() makes a new factory on each call.
 */
package com.telvinor.android.repositories.allowance.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AllowanceDataSource_Factory implements Factory<AllowanceDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public AllowanceDataSource_Factory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AllowanceDataSource get() {
    // The provider is asked again on every get(), so whether RequestHelper is shared depends on
    // how it is bound.
    return newInstance(requestHelperProvider.get());
  }

  public static AllowanceDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new AllowanceDataSource_Factory(requestHelperProvider);
  }

  public static AllowanceDataSource newInstance(RequestHelper requestHelper) {
    return new AllowanceDataSource(requestHelper);
  }
}
