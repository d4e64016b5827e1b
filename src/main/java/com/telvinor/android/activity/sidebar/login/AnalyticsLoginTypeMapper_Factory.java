/*
 * Supplies AnalyticsLoginTypeMapper, which needs no dependencies. create() always returns the one
 * shared factory, built by the holder class on first use, while each get() builds a new mapper.
 */
package com.telvinor.android.activity.sidebar.login;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsLoginTypeMapper_Factory implements Factory<AnalyticsLoginTypeMapper> {
  @Override
  public AnalyticsLoginTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsLoginTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsLoginTypeMapper newInstance() {
    return new AnalyticsLoginTypeMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsLoginTypeMapper_Factory INSTANCE = new AnalyticsLoginTypeMapper_Factory();
  }
}
