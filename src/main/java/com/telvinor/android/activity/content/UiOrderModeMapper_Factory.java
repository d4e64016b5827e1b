package com.telvinor.android.activity.content;

import dagger.internal.Factory;

public final class UiOrderModeMapper_Factory implements Factory<UiOrderModeMapper> {
  @Override
  public UiOrderModeMapper get() {
    return newInstance();
  }

  public static UiOrderModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiOrderModeMapper newInstance() {
    return new UiOrderModeMapper();
  }

  private static final class InstanceHolder {
    private static final UiOrderModeMapper_Factory INSTANCE = new UiOrderModeMapper_Factory();
  }
}
