/*
 * Dagger factory for the registration data source. It keeps a provider of the request helper, and
 * each get takes a helper from it and builds a new data source. create returns a new factory on
 * every call.
 */
package com.telvinor.android.repositories.userregistration.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserRegistrationDataSource_Factory implements Factory<UserRegistrationDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public UserRegistrationDataSource_Factory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public UserRegistrationDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static UserRegistrationDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new UserRegistrationDataSource_Factory(requestHelperProvider);
  }

  public static UserRegistrationDataSource newInstance(RequestHelper requestHelper) {
    return new UserRegistrationDataSource(requestHelper);
  }
}
