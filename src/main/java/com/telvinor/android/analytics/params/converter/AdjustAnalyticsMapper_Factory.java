/*
 * Hands Dagger a new AdjustAnalyticsMapper on each get; the mapper takes no arguments, so create
 * returns one shared factory rather than a new one.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdjustAnalyticsMapper_Factory implements Factory<AdjustAnalyticsMapper> {
  @Override
  public AdjustAnalyticsMapper get() {
    return newInstance();
  }

  public static AdjustAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustAnalyticsMapper newInstance() {
    return new AdjustAnalyticsMapper();
  }

  // Initialised by the JVM on the first create call, exactly once.
  private static final class InstanceHolder {
    private static final AdjustAnalyticsMapper_Factory INSTANCE = new AdjustAnalyticsMapper_Factory();
  }
}
