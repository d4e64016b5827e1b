package com.telvinor.android.activity.content;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsTakeawayPayReferenceNumberMapper_Factory implements Factory<AnalyticsTakeawayPayReferenceNumberMapper> {
  @Override
  public AnalyticsTakeawayPayReferenceNumberMapper get() {
    return newInstance();
  }

  public static AnalyticsTakeawayPayReferenceNumberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTakeawayPayReferenceNumberMapper newInstance() {
    return new AnalyticsTakeawayPayReferenceNumberMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsTakeawayPayReferenceNumberMapper_Factory INSTANCE = new AnalyticsTakeawayPayReferenceNumberMapper_Factory();
  }
}
