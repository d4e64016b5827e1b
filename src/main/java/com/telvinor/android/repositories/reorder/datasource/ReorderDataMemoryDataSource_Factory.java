/*
 * Creates ReorderDataMemoryDataSource for Dagger. create returns one factory held lazily in
 * InstanceHolder.
 */
package com.telvinor.android.repositories.reorder.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderDataMemoryDataSource_Factory implements Factory<ReorderDataMemoryDataSource> {
  @Override
  public ReorderDataMemoryDataSource get() {
    return newInstance();
  }

  public static ReorderDataMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReorderDataMemoryDataSource newInstance() {
    // Each call makes a separate memory source, so reorder data set on one is not read back
    // through another.
    return new ReorderDataMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final ReorderDataMemoryDataSource_Factory INSTANCE = new ReorderDataMemoryDataSource_Factory();
  }
}
