/*
 * Builds GeocodeRepositoryImpl around a GooglePlacesDataSource. The provider is kept in a final
 * field and asked once per get call, and its result goes to newInstance, which just runs the
 * constructor.
 */
package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodeRepositoryImpl_Factory implements Factory<GeocodeRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GeocodeRepositoryImpl_Factory(Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GeocodeRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GeocodeRepositoryImpl_Factory create(
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GeocodeRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static path for callers that already hold a data source and need no Provider.
   */
  public static GeocodeRepositoryImpl newInstance(GooglePlacesDataSource googlePlacesDataSource) {
    return new GeocodeRepositoryImpl(googlePlacesDataSource);
  }
}
