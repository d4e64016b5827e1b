/*
 * Dagger factory for SelectedLocationLocalDataSource, which needs no dependencies. Every get or
 * newInstance builds a new data source, so this factory shares no stored location between callers.
 */
package com.telvinor.android.repositories.selectedlocation.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedLocationLocalDataSource_Factory implements Factory<SelectedLocationLocalDataSource> {
  @Override
  public SelectedLocationLocalDataSource get() {
    return newInstance();
  }

  public static SelectedLocationLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedLocationLocalDataSource newInstance() {
    return new SelectedLocationLocalDataSource();
  }

  // The holder class builds the single factory lazily, on the first create.
  private static final class InstanceHolder {
    private static final SelectedLocationLocalDataSource_Factory INSTANCE = new SelectedLocationLocalDataSource_Factory();
  }
}
