/*
 * Builds ReverseGeocodeRepositoryImpl from two sources, a GooglePlacesDataSource and a
 * ReverseGeocodeDataSource, each held by its own provider field. get looks up the Google source
 * first and then the webservice source. newInstance passes them to the constructor in that same
 * order, and create mirrors the constructor's parameter order.
 */
package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReverseGeocodeRepositoryImpl_Factory implements Factory<ReverseGeocodeRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> googleDataSourceProvider;

  /**
   * Supplies the second constructor argument. Its distinct type means the compiler rejects any
   * swap with the Google provider.
   */
  private final Provider<ReverseGeocodeDataSource> webserviceDataSourceProvider;

  public ReverseGeocodeRepositoryImpl_Factory(
      Provider<GooglePlacesDataSource> googleDataSourceProvider,
      Provider<ReverseGeocodeDataSource> webserviceDataSourceProvider) {
    this.googleDataSourceProvider = googleDataSourceProvider;
    this.webserviceDataSourceProvider = webserviceDataSourceProvider;
  }

  @Override
  public ReverseGeocodeRepositoryImpl get() {
    // Java evaluates arguments left to right, so the Google provider is always queried before the
    // webservice one.
    return newInstance(googleDataSourceProvider.get(), webserviceDataSourceProvider.get());
  }

  public static ReverseGeocodeRepositoryImpl_Factory create(
      Provider<GooglePlacesDataSource> googleDataSourceProvider,
      Provider<ReverseGeocodeDataSource> webserviceDataSourceProvider) {
    return new ReverseGeocodeRepositoryImpl_Factory(googleDataSourceProvider, webserviceDataSourceProvider);
  }

  public static ReverseGeocodeRepositoryImpl newInstance(
      GooglePlacesDataSource googleDataSource, ReverseGeocodeDataSource webserviceDataSource) {
    return new ReverseGeocodeRepositoryImpl(googleDataSource, webserviceDataSource);
  }
}
