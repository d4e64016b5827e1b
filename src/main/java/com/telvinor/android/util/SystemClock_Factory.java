/*
 * Builds SystemClock for Dagger; it needs no dependencies. create() returns one shared factory
 * held in InstanceHolder, which the JVM creates on first use. get() still builds a new SystemClock
 * on every call.
 */
package com.telvinor.android.util;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemClock_Factory implements Factory<SystemClock> {
  @Override
  public SystemClock get() {
    return newInstance();
  }

  public static SystemClock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemClock newInstance() {
    return new SystemClock();
  }

  private static final class InstanceHolder {
    private static final SystemClock_Factory INSTANCE = new SystemClock_Factory();
  }
}
