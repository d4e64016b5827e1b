/*
 * Dagger factory for GetGoogleGeocode. It holds providers for the config repository, the geocode
 * repository and the fallback key string. On each get() it resolves all three and passes them to
 * newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGoogleGeocode_Factory implements Factory<GetGoogleGeocode> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  /**
   * The fallback key is injected as a plain String, so it comes from whichever String binding the
   * component supplies.
   */
  private final Provider<String> googleApiKeyFallbackProvider;

  public GetGoogleGeocode_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<String> googleApiKeyFallbackProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.googleApiKeyFallbackProvider = googleApiKeyFallbackProvider;
  }

  @Override
  public GetGoogleGeocode get() {
    // Each call builds a new GetGoogleGeocode from the values the providers give at that moment.
    return newInstance(configRepositoryProvider.get(), geocodeRepositoryProvider.get(), googleApiKeyFallbackProvider.get());
  }

  public static GetGoogleGeocode_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<String> googleApiKeyFallbackProvider) {
    return new GetGoogleGeocode_Factory(configRepositoryProvider, geocodeRepositoryProvider, googleApiKeyFallbackProvider);
  }

  /**
   * Lets callers that already hold the three values build the use case without providers.
   */
  public static GetGoogleGeocode newInstance(ConfigRepository configRepository,
      GeocodeRepository geocodeRepository,
      String googleApiKeyFallback) {
    return new GetGoogleGeocode(configRepository, geocodeRepository, googleApiKeyFallback);
  }
}
