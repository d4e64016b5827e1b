/*
 * Creates GetDineInMaxDistance for Dagger from providers of the feature manager, the config
 * repository and the domain constants, in the order the use case's constructor takes them. The
 * three providers are fixed at construction. get() draws one value from each on every call and
 * hands them to newInstance, which runs the constructor, so each get() yields a separate use case.
 * create does the same as the constructor, and newInstance can be called directly with ready
 * dependencies.
 */
package com.telvinor.android.core.dinein;

import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDineInMaxDistance_Factory implements Factory<GetDineInMaxDistance> {
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DomainConstants> domainConstantsProvider;

  public GetDineInMaxDistance_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.domainConstantsProvider = domainConstantsProvider;
  }

  @Override
  public GetDineInMaxDistance get() {
    // The domain constants come from a provider just like the repositories; the use case reads
    // only its fallback distance from them.
    return newInstance(featureManagerProvider.get(), configRepositoryProvider.get(), domainConstantsProvider.get());
  }

  public static GetDineInMaxDistance_Factory create(Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    return new GetDineInMaxDistance_Factory(featureManagerProvider, configRepositoryProvider, domainConstantsProvider);
  }

  public static GetDineInMaxDistance newInstance(FeatureManager featureManager,
      ConfigRepository configRepository,
      DomainConstants domainConstants) {
    return new GetDineInMaxDistance(featureManager, configRepository, domainConstants);
  }
}
