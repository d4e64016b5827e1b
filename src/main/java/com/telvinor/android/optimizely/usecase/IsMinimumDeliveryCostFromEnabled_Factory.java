/*
 * Dagger factory that builds IsMinimumDeliveryCostFromEnabled from a ConfigRepository provider and
 * a FeatureManager provider. Both providers are fixed when the factory is constructed. Each get()
 * resolves them once and passes the values to newInstance, which calls the use case's constructor,
 * so every get() yields a new use case.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsMinimumDeliveryCostFromEnabled_Factory implements Factory<IsMinimumDeliveryCostFromEnabled> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public IsMinimumDeliveryCostFromEnabled_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsMinimumDeliveryCostFromEnabled get() {
    // The configuration repository goes first and the feature manager second, matching the
    // parameter order of the use case's constructor.
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static IsMinimumDeliveryCostFromEnabled_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new IsMinimumDeliveryCostFromEnabled_Factory(configRepositoryProvider, featureManagerProvider);
  }

  public static IsMinimumDeliveryCostFromEnabled newInstance(ConfigRepository configRepository,
      FeatureManager featureManager) {
    return new IsMinimumDeliveryCostFromEnabled(configRepository, featureManager);
  }
}
