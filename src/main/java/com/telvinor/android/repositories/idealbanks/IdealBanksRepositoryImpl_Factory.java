/*
 * Builds IdealBanksRepositoryImpl for Dagger: get takes a remote data source from the provider and
 * passes it to newInstance. Each get builds a new repository, and with it an empty bank cache, so
 * the kept list is shared only by callers holding the same instance.
 */
package com.telvinor.android.repositories.idealbanks;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdealBanksRepositoryImpl_Factory implements Factory<IdealBanksRepositoryImpl> {
  private final Provider<IdealBanksRemoteDataSource> remoteDataSourceProvider;

  public IdealBanksRepositoryImpl_Factory(Provider<IdealBanksRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public IdealBanksRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static IdealBanksRepositoryImpl_Factory create(Provider<IdealBanksRemoteDataSource> remoteDataSourceProvider) {
    return new IdealBanksRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static IdealBanksRepositoryImpl newInstance(IdealBanksRemoteDataSource remoteDataSource) {
    return new IdealBanksRepositoryImpl(remoteDataSource);
  }
}
