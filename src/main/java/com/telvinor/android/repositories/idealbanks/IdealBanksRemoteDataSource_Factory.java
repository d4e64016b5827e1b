/*
 * Builds IdealBanksRemoteDataSource for Dagger: get reads a RequestHelper from the provider and
 * passes it to newInstance, so each get returns a new data source. The static create and
 * newInstance let the same wiring be used without keeping a factory around.
 */
package com.telvinor.android.repositories.idealbanks;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdealBanksRemoteDataSource_Factory implements Factory<IdealBanksRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public IdealBanksRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public IdealBanksRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static IdealBanksRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new IdealBanksRemoteDataSource_Factory(requestHelperProvider);
  }

  public static IdealBanksRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new IdealBanksRemoteDataSource(requestHelper);
  }
}
