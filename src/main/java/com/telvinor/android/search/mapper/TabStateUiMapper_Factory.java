package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabStateUiMapper_Factory implements Factory<TabStateUiMapper> {
  @Override
  public TabStateUiMapper get() {
    return newInstance();
  }

  public static TabStateUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabStateUiMapper newInstance() {
    return new TabStateUiMapper();
  }

  private static final class InstanceHolder {
    private static final TabStateUiMapper_Factory INSTANCE = new TabStateUiMapper_Factory();
  }
}
