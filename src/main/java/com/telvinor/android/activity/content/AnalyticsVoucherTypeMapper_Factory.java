package com.telvinor.android.activity.content;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsVoucherTypeMapper_Factory implements Factory<AnalyticsVoucherTypeMapper> {
  @Override
  public AnalyticsVoucherTypeMapper get() {
    return newInstance();
  }

  public static AnalyticsVoucherTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsVoucherTypeMapper newInstance() {
    return new AnalyticsVoucherTypeMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsVoucherTypeMapper_Factory INSTANCE = new AnalyticsVoucherTypeMapper_Factory();
  }
}
