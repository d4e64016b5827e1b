/*
 * Dagger factory for DeepLinkRepository. Each get() asks the provider for a DeepLinkDataSource and
 * wraps it in a new repository. Whether repositories share a data source therefore depends on how
 * that provider is scoped, not on this class.
 */
package com.telvinor.android.repositories.deeplink.repository;

import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DeepLinkRepository_Factory implements Factory<DeepLinkRepository> {
  private final Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  public DeepLinkRepository_Factory(
      Provider<DeepLinkDataSource> deepLinkDataSourceProvider) {
    this.deepLinkDataSourceProvider = deepLinkDataSourceProvider;
  }

  @Override
  public DeepLinkRepository get() {
    return newInstance(deepLinkDataSourceProvider.get());
  }

  public static DeepLinkRepository_Factory create(
      Provider<DeepLinkDataSource> deepLinkDataSourceProvider) {
    return new DeepLinkRepository_Factory(deepLinkDataSourceProvider);
  }

  /**
   * Builds the repository directly from a data source the caller already has, without going
   * through the provider.
   */
  public static DeepLinkRepository newInstance(DeepLinkDataSource deepLinkDataSource) {
    return new DeepLinkRepository(deepLinkDataSource);
  }
}
