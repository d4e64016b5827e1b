/*
 * Dagger factory for SetOrderMode, which needs no dependencies. create() always returns the one
 * factory held by InstanceHolder, and each get() builds a new SetOrderMode that writes to the
 * shared FakeOrderModeRepository.
 */
package com.telvinor.android.domain.search.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetOrderMode_Factory implements Factory<SetOrderMode> {
  @Override
  public SetOrderMode get() {
    return newInstance();
  }

  public static SetOrderMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetOrderMode newInstance() {
    return new SetOrderMode();
  }

  private static final class InstanceHolder {
    private static final SetOrderMode_Factory INSTANCE = new SetOrderMode_Factory();
  }
}
