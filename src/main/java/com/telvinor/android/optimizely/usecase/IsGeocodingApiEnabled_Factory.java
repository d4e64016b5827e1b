/*
 * Builds IsGeocodingApiEnabled from a ConfigRepository and a FeatureManager supplied by Dagger
 * providers. The factory resolves the two providers only in get(), and it hands the results to
 * newInstance. create() and newInstance offer the same construction without going through the
 * public constructor or the providers.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsGeocodingApiEnabled_Factory implements Factory<IsGeocodingApiEnabled> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public IsGeocodingApiEnabled_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Neither provider is called or null-checked here.
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsGeocodingApiEnabled get() {
    // Returns a new use case per call, with the config repository resolved before the feature
    // manager.
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static IsGeocodingApiEnabled_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new IsGeocodingApiEnabled_Factory(configRepositoryProvider, featureManagerProvider);
  }

  public static IsGeocodingApiEnabled newInstance(ConfigRepository configRepository,
      FeatureManager featureManager) {
    return new IsGeocodingApiEnabled(configRepository, featureManager);
  }
}
