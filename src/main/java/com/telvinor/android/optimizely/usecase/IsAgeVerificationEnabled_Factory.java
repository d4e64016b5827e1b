/*
 * Builds IsAgeVerificationEnabled from a ConfigRepository and a FeatureManager taken from Dagger
 * providers. get() resolves both and calls newInstance. Because a Dagger Factory is a Provider, an
 * instance of this factory can fill the IsAgeVerificationEnabled provider slot that
 * OrderDetailsViewModel_Factory takes.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAgeVerificationEnabled_Factory implements Factory<IsAgeVerificationEnabled> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public IsAgeVerificationEnabled_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Only stores the providers; resolution waits for get().
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsAgeVerificationEnabled get() {
    // Each call yields a separate IsAgeVerificationEnabled, built from the two providers resolved
    // in argument order; nothing is cached.
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static IsAgeVerificationEnabled_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new IsAgeVerificationEnabled_Factory(configRepositoryProvider, featureManagerProvider);
  }

  public static IsAgeVerificationEnabled newInstance(ConfigRepository configRepository,
      FeatureManager featureManager) {
    return new IsAgeVerificationEnabled(configRepository, featureManager);
  }
}
