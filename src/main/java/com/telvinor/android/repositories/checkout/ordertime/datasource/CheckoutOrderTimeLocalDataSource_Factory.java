/*
 * Supplies CheckoutOrderTimeLocalDataSource instances. get() and newInstance() build a new one on
 * every call, each with its own empty map of order times.
 */
package com.telvinor.android.repositories.checkout.ordertime.datasource;

import dagger.internal.Factory;

public final class CheckoutOrderTimeLocalDataSource_Factory implements Factory<CheckoutOrderTimeLocalDataSource> {
  @Override
  public CheckoutOrderTimeLocalDataSource get() {
    return newInstance();
  }

  public static CheckoutOrderTimeLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutOrderTimeLocalDataSource newInstance() {
    return new CheckoutOrderTimeLocalDataSource();
  }

  /**
   * Lazy holder: the single shared factory is created once, on first use of create().
   */
  private static final class InstanceHolder {
    private static final CheckoutOrderTimeLocalDataSource_Factory INSTANCE = new CheckoutOrderTimeLocalDataSource_Factory();
  }
}
