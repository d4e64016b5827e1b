/*
 * Supplies FeatureAccessedMemoryDataSource for Dagger. create() always returns the one factory
 * kept in the holder class, which the JVM builds on first use. get() and newInstance() each build
 * a new data source whose map of remembered feature values starts empty.
 */
package com.telvinor.android.optimizely.feature;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureAccessedMemoryDataSource_Factory implements Factory<FeatureAccessedMemoryDataSource> {
  @Override
  public FeatureAccessedMemoryDataSource get() {
    return newInstance();
  }

  public static FeatureAccessedMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureAccessedMemoryDataSource newInstance() {
    return new FeatureAccessedMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final FeatureAccessedMemoryDataSource_Factory INSTANCE = new FeatureAccessedMemoryDataSource_Factory();
  }
}
