/*
 * Builds LoyaltyPointsRepositoryImpl objects from a LoyaltyPointsRemoteDataSource provider. The
 * provider is only stored by create() and the constructor. get() resolves it and hands the data
 * source to newInstance, which calls the repository constructor.
 */
package com.telvinor.android.repositories.loyaltypoints;

import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoyaltyPointsRepositoryImpl_Factory implements Factory<LoyaltyPointsRepositoryImpl> {
  private final Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider;

  public LoyaltyPointsRepositoryImpl_Factory(
      Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoyaltyPointsRepositoryImpl get() {
    // A new repository is made on each call, so two calls give two distinct objects.
    return newInstance(dataSourceProvider.get());
  }

  public static LoyaltyPointsRepositoryImpl_Factory create(
      Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider) {
    return new LoyaltyPointsRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Used when the remote data source is already in hand and no Provider lookup is wanted.
   */
  public static LoyaltyPointsRepositoryImpl newInstance(
      LoyaltyPointsRemoteDataSource dataSource) {
    return new LoyaltyPointsRepositoryImpl(dataSource);
  }
}
