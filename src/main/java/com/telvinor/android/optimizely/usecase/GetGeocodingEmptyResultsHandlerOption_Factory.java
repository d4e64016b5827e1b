/*
 * Builds GetGeocodingEmptyResultsHandlerOption from a ConfigRepository and a FeatureManager, each
 * taken from a Dagger provider. The factory stores the two providers and resolves them only when
 * get() runs. get(), create() and newInstance all end in the same two-argument constructor.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGeocodingEmptyResultsHandlerOption_Factory implements Factory<GetGeocodingEmptyResultsHandlerOption> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public GetGeocodingEmptyResultsHandlerOption_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Storing the providers calls neither of them, and neither is checked for null here.
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GetGeocodingEmptyResultsHandlerOption get() {
    // Resolves the config repository first, then the feature manager, and returns a new use case
    // object on every call.
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static GetGeocodingEmptyResultsHandlerOption_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new GetGeocodingEmptyResultsHandlerOption_Factory(configRepositoryProvider, featureManagerProvider);
  }

  public static GetGeocodingEmptyResultsHandlerOption newInstance(
      ConfigRepository configRepository, FeatureManager featureManager) {
    return new GetGeocodingEmptyResultsHandlerOption(configRepository, featureManager);
  }
}
