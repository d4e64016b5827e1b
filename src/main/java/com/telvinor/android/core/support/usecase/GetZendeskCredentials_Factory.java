/*
 * Lets Dagger build GetZendeskCredentials from providers of the configuration repository and the
 * feature manager. create only wraps the providers in a new factory, and get builds a new use case
 * on each call through newInstance.
 */
package com.telvinor.android.core.support.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetZendeskCredentials_Factory implements Factory<GetZendeskCredentials> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public GetZendeskCredentials_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GetZendeskCredentials get() {
    // Both providers are asked on every call, so providers that are not scoped hand each use case
    // its own instances.
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static GetZendeskCredentials_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new GetZendeskCredentials_Factory(configRepositoryProvider, featureManagerProvider);
  }

  public static GetZendeskCredentials newInstance(ConfigRepository configRepository,
      FeatureManager featureManager) {
    return new GetZendeskCredentials(configRepository, featureManager);
  }
}
