/*
 * Creates PrefillAddressRepository instances from a provider of PrefillAddressLocalDataSource.
 * create() stores the provider, and get() resolves one data source and builds a repository from it
 * with newInstance(). Callers that already hold a data source can call newInstance() directly.
 */
package com.telvinor.android.repositories.prefilladdress.repository;

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefillAddressRepository_Factory
    implements Factory<PrefillAddressRepository> {
  private final Provider<PrefillAddressLocalDataSource>
      prefillAddressLocalDataSourceProvider;

  public PrefillAddressRepository_Factory(
      Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider) {
    this.prefillAddressLocalDataSourceProvider = prefillAddressLocalDataSourceProvider;
  }

  @Override
  public PrefillAddressRepository get() {
    // The provider is asked on every call, so each call returns a new repository even when the
    // data source is shared.
    return newInstance(prefillAddressLocalDataSourceProvider.get());
  }

  public static PrefillAddressRepository_Factory create(
      Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider) {
    return new PrefillAddressRepository_Factory(prefillAddressLocalDataSourceProvider);
  }

  public static PrefillAddressRepository newInstance(
      PrefillAddressLocalDataSource prefillAddressLocalDataSource) {
    return new PrefillAddressRepository(prefillAddressLocalDataSource);
  }
}
