/*
 * Supplies DineInDetailsMapper for Dagger. create() returns the one factory that the holder class
 * builds on first use, while get and newInstance build a new mapper on every call.
 */
package com.telvinor.android.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DineInDetailsMapper_Factory implements Factory<DineInDetailsMapper> {
  @Override
  public DineInDetailsMapper get() {
    return newInstance();
  }

  public static DineInDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInDetailsMapper newInstance() {
    return new DineInDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final DineInDetailsMapper_Factory INSTANCE = new DineInDetailsMapper_Factory();
  }
}
