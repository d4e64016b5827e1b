/*
 * Supplies OrdersLocalDataSource objects, which take no dependencies, so the factory holds no
 * state.
 */
package com.telvinor.android.repositories.order.datasource;

import dagger.internal.Factory;

public final class OrdersLocalDataSource_Factory implements Factory<OrdersLocalDataSource> {
  @Override
  public OrdersLocalDataSource get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory held by InstanceHolder, which JVM class initialization creates
   * on the first call.
   */
  public static OrdersLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersLocalDataSource newInstance() {
    return new OrdersLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final OrdersLocalDataSource_Factory INSTANCE = new OrdersLocalDataSource_Factory();
  }
}
