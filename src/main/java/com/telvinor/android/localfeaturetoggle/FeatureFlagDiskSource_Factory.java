/*
 * Dagger factory that builds FeatureFlagDiskSource from a Context provider. Each get() resolves
 * the Context and constructs a new disk source, which opens the local_feature_flags preferences;
 * create() makes a new factory on every call.
 */
package com.telvinor.android.localfeaturetoggle;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagDiskSource_Factory implements Factory<FeatureFlagDiskSource> {
  private final Provider<Context> contextProvider;

  public FeatureFlagDiskSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagDiskSource get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureFlagDiskSource_Factory create(Provider<Context> contextProvider) {
    return new FeatureFlagDiskSource_Factory(contextProvider);
  }

  public static FeatureFlagDiskSource newInstance(Context context) {
    return new FeatureFlagDiskSource(context);
  }
}
