/*
 * Dagger factory for TippingRepository: create returns one shared factory from a lazily loaded
 * holder class, while get and newInstance each build a new repository.
 */
package com.telvinor.android.repositories.tipping;

import dagger.internal.Factory;

public final class TippingRepository_Factory implements Factory<TippingRepository> {
  @Override
  public TippingRepository get() {
    return newInstance();
  }

  public static TippingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingRepository newInstance() {
    return new TippingRepository();
  }

  private static final class InstanceHolder {
    private static final TippingRepository_Factory INSTANCE = new TippingRepository_Factory();
  }
}
