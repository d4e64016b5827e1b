/*
 * Builds IsSodexoChainedEnabled from a ConfigRepository and a FeatureManager supplied by Dagger
 * providers. The two providers stay unresolved until get(), which passes their results to
 * newInstance and so to the class's constructor. create() and newInstance are static shortcuts to
 * that same construction.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSodexoChainedEnabled_Factory implements Factory<IsSodexoChainedEnabled> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public IsSodexoChainedEnabled_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // Only stores the providers; a null one would surface as a NullPointerException in get().
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsSodexoChainedEnabled get() {
    // Every call resolves both providers again and returns a distinct instance; the factory holds
    // no built object.
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static IsSodexoChainedEnabled_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new IsSodexoChainedEnabled_Factory(configRepositoryProvider, featureManagerProvider);
  }

  public static IsSodexoChainedEnabled newInstance(ConfigRepository configRepository,
      FeatureManager featureManager) {
    return new IsSodexoChainedEnabled(configRepository, featureManager);
  }
}
