/*
 * Sets the FeatureFlagClient on a LocalFeatureToggleActivity from a single Provider. The Provider
 * is read again on each injectMembers call, and the static injectFeatureFlagClient writes the
 * value.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.localfeaturetoggle.FeatureFlagClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalFeatureToggleActivity_MembersInjector implements MembersInjector<LocalFeatureToggleActivity> {
  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  public LocalFeatureToggleActivity_MembersInjector(
      Provider<FeatureFlagClient> featureFlagClientProvider) {
    this.featureFlagClientProvider = featureFlagClientProvider;
  }

  public static MembersInjector<LocalFeatureToggleActivity> create(
      Provider<FeatureFlagClient> featureFlagClientProvider) {
    return new LocalFeatureToggleActivity_MembersInjector(featureFlagClientProvider);
  }

  @Override
  public void injectMembers(LocalFeatureToggleActivity instance) {
    // Repeated injection replaces the client with whatever the Provider returns at that time.
    // Whether that is a shared or a fresh object depends on the Provider's binding.
    injectFeatureFlagClient(instance, featureFlagClientProvider.get());
  }

  public static void injectFeatureFlagClient(LocalFeatureToggleActivity instance,
      FeatureFlagClient featureFlagClient) {
    instance.featureFlagClient = featureFlagClient;
  }
}
