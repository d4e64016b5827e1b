/*
 * Dagger factory for SelectedLocationRepositoryImpl. get asks the provider for a data source on
 * every call and wraps it in a new repository, so whether repositories share a location rests on
 * what the provider returns. Unlike the factories without dependencies, create builds a new
 * factory on each call.
 */
package com.telvinor.android.repositories.selectedlocation.repository;

import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SelectedLocationRepositoryImpl_Factory implements Factory<SelectedLocationRepositoryImpl> {
  private final Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

  public SelectedLocationRepositoryImpl_Factory(
      Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider) {
    this.selectedLocationLocalDataSourceProvider = selectedLocationLocalDataSourceProvider;
  }

  @Override
  public SelectedLocationRepositoryImpl get() {
    return newInstance(selectedLocationLocalDataSourceProvider.get());
  }

  public static SelectedLocationRepositoryImpl_Factory create(
      Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider) {
    return new SelectedLocationRepositoryImpl_Factory(selectedLocationLocalDataSourceProvider);
  }

  /**
   * Builds the repository directly around the given source, without a provider.
   */
  public static SelectedLocationRepositoryImpl newInstance(SelectedLocationLocalDataSource selectedLocationLocalDataSource) {
    return new SelectedLocationRepositoryImpl(selectedLocationLocalDataSource);
  }
}
