/*
 * Dagger factory for the mapper, which needs no dependencies. create returns one shared factory,
 * held lazily by a nested holder class, and each get builds a new mapper.
 */
package com.telvinor.android.repositories.dinein.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DineInOrderMapper_Factory implements Factory<DineInOrderMapper> {
  @Override
  public DineInOrderMapper get() {
    return newInstance();
  }

  public static DineInOrderMapper_Factory create() {
    // The holder class is only loaded on first access here, which creates the instance safely
    // across threads.
    return InstanceHolder.INSTANCE;
  }

  public static DineInOrderMapper newInstance() {
    return new DineInOrderMapper();
  }

  private static final class InstanceHolder {
    private static final DineInOrderMapper_Factory INSTANCE = new DineInOrderMapper_Factory();
  }
}
