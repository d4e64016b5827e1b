/*
 * Supplies AnalyticsDeliveryTypeMapper to Dagger. The factory itself is a single shared object
 * that the JVM builds once, when InstanceHolder is first loaded. get and newInstance return a new
 * mapper each time they are called.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsDeliveryTypeMapper_Factory implements Factory<AnalyticsDeliveryTypeMapper> {
  @Override
  public AnalyticsDeliveryTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsDeliveryTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsDeliveryTypeMapper newInstance() {
    return new AnalyticsDeliveryTypeMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsDeliveryTypeMapper_Factory INSTANCE = new AnalyticsDeliveryTypeMapper_Factory();
  }
}
