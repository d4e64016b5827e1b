/*
 * Provides GoogleAutocompleteRepositoryImpl instances from the same GooglePlacesDataSource type
 * that the geocode and details factories in this package use. get looks up the data source lazily
 * and passes it to newInstance.
 */
package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAutocompleteRepositoryImpl_Factory implements Factory<GoogleAutocompleteRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleAutocompleteRepositoryImpl_Factory(
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleAutocompleteRepositoryImpl get() {
    // Every call returns a new repository; whether the data source is shared across them is
    // decided by the provider, not by this class.
    return newInstance(dataSourceProvider.get());
  }

  public static GoogleAutocompleteRepositoryImpl_Factory create(
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleAutocompleteRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GoogleAutocompleteRepositoryImpl newInstance(
      GooglePlacesDataSource googlePlacesDataSource) {
    return new GoogleAutocompleteRepositoryImpl(googlePlacesDataSource);
  }
}
