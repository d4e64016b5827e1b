/*
 * Dagger factory for LegalUrlsRepositoryImpl, joining a remote and a local legal-URL data source,
 * each drawn from its own Provider. get() resolves both providers on every call and hands them to
 * newInstance(), which passes the remote source first and the local one second, matching the
 * constructor; create() only wraps the two providers.
 */
package com.telvinor.android.repositories.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalUrlsRepositoryImpl_Factory implements Factory<LegalUrlsRepositoryImpl> {
  private final Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LegalUrlsLocalDataSource> localDataSourceProvider;

  public LegalUrlsRepositoryImpl_Factory(
      Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider,
      Provider<LegalUrlsLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LegalUrlsRepositoryImpl get() {
    // Both data sources are resolved at call time and a new repository is returned each time,
    // unless the providers themselves are scoped.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LegalUrlsRepositoryImpl_Factory create(
      Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider,
      Provider<LegalUrlsLocalDataSource> localDataSourceProvider) {
    return new LegalUrlsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static LegalUrlsRepositoryImpl newInstance(LegalUrlsRemoteDataSource remoteDataSource,
      LegalUrlsLocalDataSource localDataSource) {
    return new LegalUrlsRepositoryImpl(remoteDataSource, localDataSource);
  }
}
