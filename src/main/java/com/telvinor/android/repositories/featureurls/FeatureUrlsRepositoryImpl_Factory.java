/*
 * Supplies FeatureUrlsRepositoryImpl by taking a FeatureUrlsDataSource from its provider in get
 * and wrapping it through newInstance. Because a Dagger Factory is a Provider, that provider can
 * itself be a FeatureUrlsDataSource_Factory.
 */
package com.telvinor.android.repositories.featureurls;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureUrlsRepositoryImpl_Factory implements Factory<FeatureUrlsRepositoryImpl> {
  private final Provider<FeatureUrlsDataSource> dataSourceProvider;

  public FeatureUrlsRepositoryImpl_Factory(Provider<FeatureUrlsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureUrlsRepositoryImpl get() {
    // Looks up the data source at call time, so each repository gets its own lookup.
    return newInstance(dataSourceProvider.get());
  }

  public static FeatureUrlsRepositoryImpl_Factory create(
      Provider<FeatureUrlsDataSource> dataSourceProvider) {
    return new FeatureUrlsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static FeatureUrlsRepositoryImpl newInstance(FeatureUrlsDataSource dataSource) {
    return new FeatureUrlsRepositoryImpl(dataSource);
  }
}
