/*
 * Produces a GooglePlacesDataSource on request. It resolves a GoogleRequestHelper from its
 * provider and forwards it to the GoogleMapsModule companion's provider method. The dependency
 * type is GoogleRequestHelper rather than the shared RequestHelper, so the graph needs a binding
 * for that specific type.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory implements Factory<GooglePlacesDataSource> {
  /**
   * Resolved lazily inside get, once per call.
   */
  private final Provider<GoogleRequestHelper> googleRequestHelperProvider;

  public GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory(
      Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    this.googleRequestHelperProvider = googleRequestHelperProvider;
  }

  @Override
  public GooglePlacesDataSource get() {
    return provideGooglePlacesDataSource(googleRequestHelperProvider.get());
  }

  public static GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory create(
      Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    return new GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory(googleRequestHelperProvider);
  }

  public static GooglePlacesDataSource provideGooglePlacesDataSource(
      GoogleRequestHelper googleRequestHelper) {
    // Rejects a null return from the companion method with a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(GoogleMapsModule.Companion.provideGooglePlacesDataSource(googleRequestHelper));
  }
}
