/*
 * Hands out AnalyticsReferralConverter instances for Dagger. Both get and newInstance build a new
 * converter, which needs no dependencies, while create always returns the one shared factory.
 */
package com.telvinor.android.activity.content;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsReferralConverter_Factory implements Factory<AnalyticsReferralConverter> {
  @Override
  public AnalyticsReferralConverter get() {
    return newInstance();
  }

  public static AnalyticsReferralConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsReferralConverter newInstance() {
    return new AnalyticsReferralConverter();
  }

  // The JVM initializes this holder on the first call to create, so the single factory is built
  // then and not before.
  private static final class InstanceHolder {
    private static final AnalyticsReferralConverter_Factory INSTANCE = new AnalyticsReferralConverter_Factory();
  }
}
