/*
 * Creates DismissedPromotionsKeyValueMemoryDataSource for Dagger from its no-argument constructor.
 * A single factory is created lazily in InstanceHolder when create first reads it.
 */
package com.telvinor.android.repositories.promotions.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DismissedPromotionsKeyValueMemoryDataSource_Factory implements Factory<DismissedPromotionsKeyValueMemoryDataSource> {
  @Override
  public DismissedPromotionsKeyValueMemoryDataSource get() {
    return newInstance();
  }

  public static DismissedPromotionsKeyValueMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call makes a new memory data source, so dismissals kept in one are not visible through
  // another instance.
  public static DismissedPromotionsKeyValueMemoryDataSource newInstance() {
    return new DismissedPromotionsKeyValueMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final DismissedPromotionsKeyValueMemoryDataSource_Factory INSTANCE = new DismissedPromotionsKeyValueMemoryDataSource_Factory();
  }
}
