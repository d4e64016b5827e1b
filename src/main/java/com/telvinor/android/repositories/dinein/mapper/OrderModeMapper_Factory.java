/*
 * Dagger factory for OrderModeMapper, built with its no-argument constructor. One factory instance
 * is shared through the lazily loaded holder, while get and newInstance each return a fresh
 * mapper.
 */
package com.telvinor.android.repositories.dinein.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderModeMapper_Factory implements Factory<OrderModeMapper> {
  @Override
  public OrderModeMapper get() {
    return newInstance();
  }

  public static OrderModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderModeMapper newInstance() {
    return new OrderModeMapper();
  }

  private static final class InstanceHolder {
    private static final OrderModeMapper_Factory INSTANCE = new OrderModeMapper_Factory();
  }
}
