/*
 * Dagger factory for BasketDataSource. get() and newInstance() construct a new instance per call,
 * and create() always returns the one factory held by InstanceHolder.
 */
package com.telvinor.android.repositories.basket;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketDataSource_Factory implements Factory<BasketDataSource> {
  @Override
  public BasketDataSource get() {
    return newInstance();
  }

  public static BasketDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketDataSource newInstance() {
    return new BasketDataSource();
  }

  private static final class InstanceHolder {
    private static final BasketDataSource_Factory INSTANCE = new BasketDataSource_Factory();
  }
}
