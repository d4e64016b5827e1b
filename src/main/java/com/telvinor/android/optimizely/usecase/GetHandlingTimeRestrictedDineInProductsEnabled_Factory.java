/*
 * Builds a GetHandlingTimeRestrictedDineInProductsEnabled for Dagger from three providers: the
 * configuration repository, the feature manager and the order-mode use case. The providers are
 * stored at construction. Each get() asks every provider for a value and passes the three values
 * to newInstance, so every call returns a new use case, whatever the providers hand out.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetHandlingTimeRestrictedDineInProductsEnabled_Factory implements Factory<GetHandlingTimeRestrictedDineInProductsEnabled> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  public GetHandlingTimeRestrictedDineInProductsEnabled_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<FeatureManager> featureManagerProvider, Provider<GetOrderMode> getOrderModeProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.getOrderModeProvider = getOrderModeProvider;
  }

  @Override
  public GetHandlingTimeRestrictedDineInProductsEnabled get() {
    // The values are taken in the order the use case's constructor expects them: configuration
    // first, then feature manager, then order mode.
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get(), getOrderModeProvider.get());
  }

  public static GetHandlingTimeRestrictedDineInProductsEnabled_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<FeatureManager> featureManagerProvider, Provider<GetOrderMode> getOrderModeProvider) {
    return new GetHandlingTimeRestrictedDineInProductsEnabled_Factory(configRepositoryProvider, featureManagerProvider, getOrderModeProvider);
  }

  public static GetHandlingTimeRestrictedDineInProductsEnabled newInstance(ConfigRepository configRepository, FeatureManager featureManager, GetOrderMode getOrderMode) {
    return new GetHandlingTimeRestrictedDineInProductsEnabled(configRepository, featureManager, getOrderMode);
  }
}
