/*
 * Builds ResendVerificationEmailDataSource instances for dependency injection from a provider of
 * RequestHelper. Each get asks the provider for a helper and creates a new data source around it.
 * create wraps a provider, and newInstance builds a data source from a helper the caller already
 * has.
 */
package com.telvinor.android.repositories.verifyaccount.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ResendVerificationEmailDataSource_Factory implements Factory<ResendVerificationEmailDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public ResendVerificationEmailDataSource_Factory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ResendVerificationEmailDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static ResendVerificationEmailDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new ResendVerificationEmailDataSource_Factory(requestHelperProvider);
  }

  public static ResendVerificationEmailDataSource newInstance(RequestHelper requestHelper) {
    return new ResendVerificationEmailDataSource(requestHelper);
  }
}
