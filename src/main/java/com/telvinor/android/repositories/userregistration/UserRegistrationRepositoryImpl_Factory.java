/*
 * Dagger factory for the registration repository. It stores a provider of the registration data
 * source, and each get asks that provider for a data source and wraps it in a new repository.
 * create builds a new factory on every call rather than handing out a shared one.
 */
package com.telvinor.android.repositories.userregistration;

import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserRegistrationRepositoryImpl_Factory implements Factory<UserRegistrationRepositoryImpl> {
  private final Provider<UserRegistrationDataSource> dataSourceProvider;

  public UserRegistrationRepositoryImpl_Factory(
      Provider<UserRegistrationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserRegistrationRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static UserRegistrationRepositoryImpl_Factory create(
      Provider<UserRegistrationDataSource> dataSourceProvider) {
    return new UserRegistrationRepositoryImpl_Factory(dataSourceProvider);
  }

  public static UserRegistrationRepositoryImpl newInstance(UserRegistrationDataSource dataSource) {
    return new UserRegistrationRepositoryImpl(dataSource);
  }
}
