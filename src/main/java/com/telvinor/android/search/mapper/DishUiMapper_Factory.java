/*
 * Supplies DishUiMapper objects to Dagger; the factory is one shared object, but each get() builds
 * a new mapper.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DishUiMapper_Factory implements Factory<DishUiMapper> {
  @Override
  public DishUiMapper get() {
    return newInstance();
  }

  public static DishUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DishUiMapper newInstance() {
    return new DishUiMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this, on the first create() call, when it initializes the holder class.
     */
    private static final DishUiMapper_Factory INSTANCE = new DishUiMapper_Factory();
  }
}
