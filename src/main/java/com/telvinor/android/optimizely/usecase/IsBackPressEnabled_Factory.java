/*
 * Dagger factory for IsBackPressEnabled. It keeps the FeatureManager provider it was created with,
 * and each get() asks that provider for a manager and wraps it in a new use case. The static
 * create() builds the factory, and newInstance() builds the use case directly.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsBackPressEnabled_Factory implements Factory<IsBackPressEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsBackPressEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsBackPressEnabled get() {
    return newInstance(featureManagerProvider.get());
  }

  public static IsBackPressEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsBackPressEnabled_Factory(featureManagerProvider);
  }

  public static IsBackPressEnabled newInstance(FeatureManager featureManager) {
    return new IsBackPressEnabled(featureManager);
  }
}
