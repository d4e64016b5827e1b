/*
 * Gives Dagger a way to build AnalyticsFormErrorTypeMapper. There is one factory object, created
 * lazily through the holder class and returned by create. Every get or newInstance call builds a
 * new mapper.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsFormErrorTypeMapper_Factory implements Factory<AnalyticsFormErrorTypeMapper> {
  @Override
  public AnalyticsFormErrorTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsFormErrorTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsFormErrorTypeMapper newInstance() {
    return new AnalyticsFormErrorTypeMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsFormErrorTypeMapper_Factory INSTANCE = new AnalyticsFormErrorTypeMapper_Factory();
  }
}
