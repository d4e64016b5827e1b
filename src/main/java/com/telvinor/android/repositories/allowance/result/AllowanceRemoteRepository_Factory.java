/*
 * Dagger factory for AllowanceRemoteRepository that draws its AllowanceDataSource from a provider
 * at each get().
 */
package com.telvinor.android.repositories.allowance.result;

import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AllowanceRemoteRepository_Factory implements Factory<AllowanceRemoteRepository> {
  private final Provider<AllowanceDataSource> allowanceDataSourceProvider;

  public AllowanceRemoteRepository_Factory(
      Provider<AllowanceDataSource> allowanceDataSourceProvider) {
    this.allowanceDataSourceProvider = allowanceDataSourceProvider;
  }

  @Override
  public AllowanceRemoteRepository get() {
    // A new repository is made per call, and the provider decides whether the data source is
    // shared.
    return newInstance(allowanceDataSourceProvider.get());
  }

  public static AllowanceRemoteRepository_Factory create(
      Provider<AllowanceDataSource> allowanceDataSourceProvider) {
    return new AllowanceRemoteRepository_Factory(allowanceDataSourceProvider);
  }

  /**
   * Static entry point that skips the provider, so a data source can be passed in directly.
   */
  public static AllowanceRemoteRepository newInstance(AllowanceDataSource allowanceDataSource) {
    return new AllowanceRemoteRepository(allowanceDataSource);
  }
}
