/*
 * Builds LoyaltyPointsRemoteDataSource objects from a RequestHelper provider. The constructor and
 * create() keep the provider unresolved. get() fetches the helper and passes it to newInstance,
 * which calls the data source constructor.
 */
package com.telvinor.android.repositories.loyaltypoints.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoyaltyPointsRemoteDataSource_Factory implements Factory<LoyaltyPointsRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public LoyaltyPointsRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public LoyaltyPointsRemoteDataSource get() {
    // Each call creates a separate data source around the helper the provider currently returns.
    return newInstance(requestHelperProvider.get());
  }

  public static LoyaltyPointsRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new LoyaltyPointsRemoteDataSource_Factory(requestHelperProvider);
  }

  /**
   * Builds the data source straight from a resolved RequestHelper, skipping the Provider.
   */
  public static LoyaltyPointsRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new LoyaltyPointsRemoteDataSource(requestHelper);
  }
}
