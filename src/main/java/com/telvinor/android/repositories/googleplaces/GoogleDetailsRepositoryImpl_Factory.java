/*
 * Creates GoogleDetailsRepositoryImpl by fetching a GooglePlacesDataSource from the stored
 * provider whenever get runs and passing it to the constructor through newInstance.
 */
package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleDetailsRepositoryImpl_Factory implements Factory<GoogleDetailsRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleDetailsRepositoryImpl_Factory(Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleDetailsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the provider is stored as given and is not checked for
   * null until get uses it.
   */
  public static GoogleDetailsRepositoryImpl_Factory create(
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleDetailsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GoogleDetailsRepositoryImpl newInstance(
      GooglePlacesDataSource googlePlacesDataSource) {
    return new GoogleDetailsRepositoryImpl(googlePlacesDataSource);
  }
}
