/*
 * Serves Dagger new GoogleAnalyticsMapper objects; the mapper has no dependencies, so one factory
 * instance is shared by every create call.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleAnalyticsMapper_Factory implements Factory<GoogleAnalyticsMapper> {
  @Override
  public GoogleAnalyticsMapper get() {
    return newInstance();
  }

  public static GoogleAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleAnalyticsMapper newInstance() {
    return new GoogleAnalyticsMapper();
  }

  // Class-initialisation holder: the JVM builds this instance once, on first use.
  private static final class InstanceHolder {
    private static final GoogleAnalyticsMapper_Factory INSTANCE = new GoogleAnalyticsMapper_Factory();
  }
}
