/*
 * Dagger factory for FeatureFlagMemorySource. get() builds a new, empty source on each call, so
 * the single shared instance that @Singleton requests comes from the component's scoping, not from
 * this factory.
 */
package com.telvinor.android.localfeaturetoggle;

import dagger.internal.Factory;

public final class FeatureFlagMemorySource_Factory implements Factory<FeatureFlagMemorySource> {
  @Override
  public FeatureFlagMemorySource get() {
    return newInstance();
  }

  public static FeatureFlagMemorySource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFlagMemorySource newInstance() {
    return new FeatureFlagMemorySource();
  }

  private static final class InstanceHolder {
    private static final FeatureFlagMemorySource_Factory INSTANCE = new FeatureFlagMemorySource_Factory();
  }
}
