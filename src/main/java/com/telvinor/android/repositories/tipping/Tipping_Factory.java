/*
 * Dagger factory for Tipping: create returns a single shared factory, while get and newInstance
 * build a new Tipping on every call.
 */
package com.telvinor.android.repositories.tipping;

import dagger.internal.Factory;

public final class Tipping_Factory implements Factory<Tipping> {
  @Override
  public Tipping get() {
    return newInstance();
  }

  public static Tipping_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Tipping newInstance() {
    return new Tipping();
  }

  private static final class InstanceHolder {
    private static final Tipping_Factory INSTANCE = new Tipping_Factory();
  }
}
