/*
 * Supplies GetUserLocation instances built from a config repository, a reverse geocode repository
 * and a String named googleApiKeyFallback. All three arrive as providers and are resolved only in
 * get, in that order, before newInstance calls the constructor. The dependencies and their order
 * are the same as in GetReverseGeocodeResult_Factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserLocation_Factory implements Factory<GetUserLocation> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider;

  /**
   * The String is forwarded unchanged, with no null or empty check in this class.
   */
  private final Provider<String> googleApiKeyFallbackProvider;

  public GetUserLocation_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<String> googleApiKeyFallbackProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.reverseGeocodeRepositoryProvider = reverseGeocodeRepositoryProvider;
    this.googleApiKeyFallbackProvider = googleApiKeyFallbackProvider;
  }

  @Override
  public GetUserLocation get() {
    // The providers are called again on every call, so each GetUserLocation receives the values
    // they return at that moment.
    return newInstance(configRepositoryProvider.get(), reverseGeocodeRepositoryProvider.get(),
        googleApiKeyFallbackProvider.get());
  }

  public static GetUserLocation_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<String> googleApiKeyFallbackProvider) {
    return new GetUserLocation_Factory(
        configRepositoryProvider, reverseGeocodeRepositoryProvider,
        googleApiKeyFallbackProvider);
  }

  public static GetUserLocation newInstance(ConfigRepository configRepository,
      ReverseGeocodeRepository reverseGeocodeRepository, String googleApiKeyFallback) {
    return new GetUserLocation(configRepository, reverseGeocodeRepository, googleApiKeyFallback);
  }
}
