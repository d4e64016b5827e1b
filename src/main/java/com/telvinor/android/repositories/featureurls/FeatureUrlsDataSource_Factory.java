/*
 * Creates FeatureUrlsDataSource objects by taking a RequestHelper from the stored provider on each
 * get and passing it to newInstance.
 */
package com.telvinor.android.repositories.featureurls;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureUrlsDataSource_Factory implements Factory<FeatureUrlsDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public FeatureUrlsDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public FeatureUrlsDataSource get() {
    // Builds a new data source per call. A null provider would fail here with a
    // NullPointerException, not in the constructor, which stores it unchecked.
    return newInstance(requestHelperProvider.get());
  }

  public static FeatureUrlsDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new FeatureUrlsDataSource_Factory(requestHelperProvider);
  }

  public static FeatureUrlsDataSource newInstance(RequestHelper requestHelper) {
    return new FeatureUrlsDataSource(requestHelper);
  }
}
