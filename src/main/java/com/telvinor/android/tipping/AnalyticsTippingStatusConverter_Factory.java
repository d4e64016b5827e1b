/*
 * Supplies AnalyticsTippingStatusConverter instances for injection. create returns a single
 * factory held by a lazily loaded holder class. get delegates to newInstance, which builds a new
 * converter on each call.
 */
package com.telvinor.android.tipping;

import dagger.internal.Factory;

public final class AnalyticsTippingStatusConverter_Factory implements Factory<AnalyticsTippingStatusConverter> {
  @Override
  public AnalyticsTippingStatusConverter get() {
    return newInstance();
  }

  public static AnalyticsTippingStatusConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTippingStatusConverter newInstance() {
    return new AnalyticsTippingStatusConverter();
  }

  private static final class InstanceHolder {
    private static final AnalyticsTippingStatusConverter_Factory INSTANCE = new AnalyticsTippingStatusConverter_Factory();
  }
}
