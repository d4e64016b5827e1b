/*
 * Factory that Dagger calls for LeanplumAnalyticsMapper; it holds no providers, so a single
 * instance serves all callers, while get still makes a new mapper each time.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeanplumAnalyticsMapper_Factory implements Factory<LeanplumAnalyticsMapper> {
  @Override
  public LeanplumAnalyticsMapper get() {
    return newInstance();
  }

  public static LeanplumAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeanplumAnalyticsMapper newInstance() {
    return new LeanplumAnalyticsMapper();
  }

  // Built once, when first read.
  private static final class InstanceHolder {
    private static final LeanplumAnalyticsMapper_Factory INSTANCE = new LeanplumAnalyticsMapper_Factory();
  }
}
