/*
 * Builds the resend-verification repository for dependency injection. It keeps a provider of the
 * data source; on each get it asks that provider for a data source and wraps it in a new
 * ResendVerificationEmailRepositoryImpl. create wraps a provider in a factory, and newInstance
 * builds the repository from a data source the caller already has, with no provider.
 */
package com.telvinor.android.repositories.verifyaccount;

import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ResendVerificationEmailRepositoryImpl_Factory implements Factory<ResendVerificationEmailRepositoryImpl> {
  private final Provider<ResendVerificationEmailDataSource> dataSourceProvider;

  public ResendVerificationEmailRepositoryImpl_Factory(
      Provider<ResendVerificationEmailDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ResendVerificationEmailRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ResendVerificationEmailRepositoryImpl_Factory create(
      Provider<ResendVerificationEmailDataSource> dataSourceProvider) {
    return new ResendVerificationEmailRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ResendVerificationEmailRepositoryImpl newInstance(ResendVerificationEmailDataSource dataSource) {
    return new ResendVerificationEmailRepositoryImpl(dataSource);
  }
}
