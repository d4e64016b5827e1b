/*
 * Provides AuthenticationDataSource instances: the factory keeps a Provider of RequestHelper, and
 * each get() fetches a helper and passes it through newInstance to the constructor, giving a new
 * data source per call. create() and newInstance() are the static entry points for building the
 * factory or the object directly.
 */
package com.telvinor.android.repositories.authentication.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationDataSource_Factory implements Factory<AuthenticationDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public AuthenticationDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AuthenticationDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static AuthenticationDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new AuthenticationDataSource_Factory(requestHelperProvider);
  }

  public static AuthenticationDataSource newInstance(RequestHelper requestHelper) {
    return new AuthenticationDataSource(requestHelper);
  }
}
