/*
 * Builds GetPromotions for Dagger from a ConfigRepository provider and a FeatureManager provider,
 * stored in that order at construction. Each get() asks both providers for a value and passes them
 * to newInstance, which calls the use case's constructor, so no instance is reused between calls.
 * create is equivalent to the constructor, and newInstance can be called directly when both
 * dependencies are already at hand.
 */
package com.telvinor.android.core.promotions.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPromotions_Factory implements Factory<GetPromotions> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public GetPromotions_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<FeatureManager> featureManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GetPromotions get() {
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static GetPromotions_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<FeatureManager> featureManagerProvider) {
    return new GetPromotions_Factory(configRepositoryProvider, featureManagerProvider);
  }

  public static GetPromotions newInstance(ConfigRepository configRepository, FeatureManager featureManager) {
    return new GetPromotions(configRepository, featureManager);
  }
}
