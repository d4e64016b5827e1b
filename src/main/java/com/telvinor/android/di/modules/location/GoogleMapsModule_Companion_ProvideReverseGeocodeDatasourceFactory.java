/*
 * Creates a ReverseGeocodeDataSource for injection. It resolves a RequestHelper and passes it to
 * the GoogleMapsModule companion's provider method. Unlike the places factory in the same module,
 * it depends on the shared RequestHelper type, not GoogleRequestHelper.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory implements Factory<ReverseGeocodeDataSource> {
  /**
   * Asked for a helper only when get runs.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ReverseGeocodeDataSource get() {
    return provideReverseGeocodeDatasource(requestHelperProvider.get());
  }

  public static GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory(requestHelperProvider);
  }

  public static ReverseGeocodeDataSource provideReverseGeocodeDatasource(
      RequestHelper requestHelper) {
    // Throws a NullPointerException if the companion method yields null, so consumers can rely on
    // a non-null source.
    return Preconditions.checkNotNullFromProvides(GoogleMapsModule.Companion.provideReverseGeocodeDatasource(requestHelper));
  }
}
