/*
 * Supplies HygieneRatingRepository objects built on a HygieneRatingRemoteDataSource. get takes the
 * data source from its provider at call time and passes it to newInstance, which calls the
 * repository constructor directly.
 */
package com.telvinor.android.repositories.hygienerating;

import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneRatingRepository_Factory implements Factory<HygieneRatingRepository> {
  private final Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider;

  public HygieneRatingRepository_Factory(
      Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HygieneRatingRepository get() {
    // Nothing is cached, so each call yields a separate repository that shares only what the
    // provider chooses to share.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static HygieneRatingRepository_Factory create(
      Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider) {
    return new HygieneRatingRepository_Factory(remoteDataSourceProvider);
  }

  public static HygieneRatingRepository newInstance(
      HygieneRatingRemoteDataSource remoteDataSource) {
    return new HygieneRatingRepository(remoteDataSource);
  }
}
