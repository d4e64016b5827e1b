/*
 * Dagger factory for OrderDetailsProductMapper, which has no dependencies. create() always returns
 * the one factory held lazily in InstanceHolder, while get() and newInstance() build a new mapper
 * on each call.
 */
package com.telvinor.android.orderdetails;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsProductMapper_Factory implements Factory<OrderDetailsProductMapper> {
  @Override
  public OrderDetailsProductMapper get() {
    return newInstance();
  }

  public static OrderDetailsProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsProductMapper newInstance() {
    return new OrderDetailsProductMapper();
  }

  private static final class InstanceHolder {
    private static final OrderDetailsProductMapper_Factory INSTANCE = new OrderDetailsProductMapper_Factory();
  }
}
