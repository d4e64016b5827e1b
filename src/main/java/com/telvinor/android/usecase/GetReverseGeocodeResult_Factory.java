/*
 * Supplies GetReverseGeocodeResult instances built from a config repository, a reverse geocode
 * repository and a String named googleApiKeyFallback. All three arrive as providers and are
 * resolved only in get, in that order, before newInstance calls the constructor. The dependencies
 * and their order are the same as in GetUserLocation_Factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReverseGeocodeResult_Factory implements Factory<GetReverseGeocodeResult> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider;

  /**
   * The String is passed on unchanged, with no null or empty check in this class.
   */
  private final Provider<String> googleApiKeyFallbackProvider;

  public GetReverseGeocodeResult_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<String> googleApiKeyFallbackProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.reverseGeocodeRepositoryProvider = reverseGeocodeRepositoryProvider;
    this.googleApiKeyFallbackProvider = googleApiKeyFallbackProvider;
  }

  @Override
  public GetReverseGeocodeResult get() {
    // All three providers are called again on each call, so every GetReverseGeocodeResult receives
    // whatever values they return at that time.
    return newInstance(configRepositoryProvider.get(), reverseGeocodeRepositoryProvider.get(),
        googleApiKeyFallbackProvider.get());
  }

  public static GetReverseGeocodeResult_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<String> googleApiKeyFallbackProvider) {
    return new GetReverseGeocodeResult_Factory(
        configRepositoryProvider, reverseGeocodeRepositoryProvider,
        googleApiKeyFallbackProvider);
  }

  public static GetReverseGeocodeResult newInstance(ConfigRepository configRepository,
      ReverseGeocodeRepository reverseGeocodeRepository, String googleApiKeyFallback) {
    return new GetReverseGeocodeResult(configRepository, reverseGeocodeRepository,
        googleApiKeyFallback);
  }
}
