/*
 * Supplies SearchedRestaurantUiMapper objects to Dagger through one shared factory object; get()
 * and newInstance() return a new mapper on each call and take no dependencies.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchedRestaurantUiMapper_Factory implements Factory<SearchedRestaurantUiMapper> {
  @Override
  public SearchedRestaurantUiMapper get() {
    return newInstance();
  }

  public static SearchedRestaurantUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchedRestaurantUiMapper newInstance() {
    return new SearchedRestaurantUiMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this holder, and so the factory, only when create() first touches it.
     */
    private static final SearchedRestaurantUiMapper_Factory INSTANCE = new SearchedRestaurantUiMapper_Factory();
  }
}
