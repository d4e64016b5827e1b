/*
 * Builds IsValidateCoordinatesResultsEnabled from a ConfigRepository and a FeatureManager provided
 * through Dagger. The factory holds the two providers, and get() resolves them on each call before
 * passing them to newInstance. newInstance is the bare constructor call, for callers that already
 * have both objects.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidateCoordinatesResultsEnabled_Factory implements Factory<IsValidateCoordinatesResultsEnabled> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public IsValidateCoordinatesResultsEnabled_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Assignments only; resolving waits for get(), so creating the factory has no cost beyond
    // these two references.
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsValidateCoordinatesResultsEnabled get() {
    // Config repository first, then feature manager, evaluated left to right; the result is a new
    // use case object each time.
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static IsValidateCoordinatesResultsEnabled_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Same outcome as the public constructor with these two providers in this order.
    return new IsValidateCoordinatesResultsEnabled_Factory(configRepositoryProvider, featureManagerProvider);
  }

  public static IsValidateCoordinatesResultsEnabled newInstance(ConfigRepository configRepository,
      FeatureManager featureManager) {
    return new IsValidateCoordinatesResultsEnabled(configRepository, featureManager);
  }
}
