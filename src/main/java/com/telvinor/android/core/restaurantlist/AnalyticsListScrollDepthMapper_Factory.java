/*
 * Supplies Dagger with a new AnalyticsListScrollDepthMapper on each get(); the mapper needs no
 * dependencies.
 */
package com.telvinor.android.core.restaurantlist;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsListScrollDepthMapper_Factory implements Factory<AnalyticsListScrollDepthMapper> {
  @Override
  public AnalyticsListScrollDepthMapper get() {
    return newInstance();
  }

  public static AnalyticsListScrollDepthMapper_Factory create() {
    // Every call to create() returns the one factory held by InstanceHolder, which the JVM
    // initializes the first time that class is used.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsListScrollDepthMapper newInstance() {
    return new AnalyticsListScrollDepthMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsListScrollDepthMapper_Factory INSTANCE = new AnalyticsListScrollDepthMapper_Factory();
  }
}
