/*
 * Dagger factory that returns a new DineInOrderDetailsRepositoryImpl on every get(). Its in-memory
 * map therefore starts empty each time, unless a scope elsewhere caches the result. create()
 * always returns the single factory held by InstanceHolder.
 */
package com.telvinor.android.repositories.dinein.checkout;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DineInOrderDetailsRepositoryImpl_Factory implements Factory<DineInOrderDetailsRepositoryImpl> {
  @Override
  public DineInOrderDetailsRepositoryImpl get() {
    return newInstance();
  }

  public static DineInOrderDetailsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInOrderDetailsRepositoryImpl newInstance() {
    return new DineInOrderDetailsRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final DineInOrderDetailsRepositoryImpl_Factory INSTANCE = new DineInOrderDetailsRepositoryImpl_Factory();
  }
}
