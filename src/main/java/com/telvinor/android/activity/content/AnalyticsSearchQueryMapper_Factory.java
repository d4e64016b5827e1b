package com.telvinor.android.activity.content;

import dagger.internal.Factory;

public final class AnalyticsSearchQueryMapper_Factory implements Factory<AnalyticsSearchQueryMapper> {
  @Override
  public AnalyticsSearchQueryMapper get() {
    return newInstance();
  }

  public static AnalyticsSearchQueryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsSearchQueryMapper newInstance() {
    return new AnalyticsSearchQueryMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsSearchQueryMapper_Factory INSTANCE = new AnalyticsSearchQueryMapper_Factory();
  }
}
