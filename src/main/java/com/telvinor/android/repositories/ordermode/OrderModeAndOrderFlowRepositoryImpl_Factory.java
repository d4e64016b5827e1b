/*
 * Supplies OrderModeAndOrderFlowRepositoryImpl objects by resolving an OrderModeMapper from its
 * provider and handing it to the repository constructor. create() wraps a provider, get() resolves
 * it, and newInstance() is the plain constructor call that get() uses.
 */
package com.telvinor.android.repositories.ordermode;

import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModeAndOrderFlowRepositoryImpl_Factory
    implements Factory<OrderModeAndOrderFlowRepositoryImpl> {
  private final Provider<OrderModeMapper> orderModeMapperProvider;

  public OrderModeAndOrderFlowRepositoryImpl_Factory(
      Provider<OrderModeMapper> orderModeMapperProvider) {
    this.orderModeMapperProvider = orderModeMapperProvider;
  }

  @Override
  public OrderModeAndOrderFlowRepositoryImpl get() {
    // Each call constructs a new repository, and nothing is cached in this factory.
    return newInstance(orderModeMapperProvider.get());
  }

  public static OrderModeAndOrderFlowRepositoryImpl_Factory create(
      Provider<OrderModeMapper> orderModeMapperProvider) {
    return new OrderModeAndOrderFlowRepositoryImpl_Factory(orderModeMapperProvider);
  }

  public static OrderModeAndOrderFlowRepositoryImpl newInstance(OrderModeMapper orderModeMapper) {
    return new OrderModeAndOrderFlowRepositoryImpl(orderModeMapper);
  }
}
