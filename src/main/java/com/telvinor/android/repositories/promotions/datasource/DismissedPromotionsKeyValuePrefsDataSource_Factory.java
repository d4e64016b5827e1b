/*
 * Creates DismissedPromotionsKeyValuePrefsDataSource for Dagger. create returns one shared
 * factory, made lazily in InstanceHolder.
 */
package com.telvinor.android.repositories.promotions.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DismissedPromotionsKeyValuePrefsDataSource_Factory implements Factory<DismissedPromotionsKeyValuePrefsDataSource> {
  @Override
  public DismissedPromotionsKeyValuePrefsDataSource get() {
    return newInstance();
  }

  public static DismissedPromotionsKeyValuePrefsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The instances hold no state of their own; every one reaches the same preferences through the
  // DismissedPromotions object.
  public static DismissedPromotionsKeyValuePrefsDataSource newInstance() {
    return new DismissedPromotionsKeyValuePrefsDataSource();
  }

  private static final class InstanceHolder {
    private static final DismissedPromotionsKeyValuePrefsDataSource_Factory INSTANCE = new DismissedPromotionsKeyValuePrefsDataSource_Factory();
  }
}
