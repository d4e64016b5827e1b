/*
 * Builds SetOrderMode for Dagger from a provider of the concrete
 * OrderModeAndOrderFlowRepositoryImpl. get() fetches the repository and passes it to newInstance.
 * create() wraps a provider, and newInstance() takes a ready repository.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOrderMode_Factory implements Factory<SetOrderMode> {
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public SetOrderMode_Factory(Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public SetOrderMode get() {
    // The provider is queried on each get(), so sharing of the repository depends on its scope.
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static SetOrderMode_Factory create(Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new SetOrderMode_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static SetOrderMode newInstance(OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new SetOrderMode(orderModeAndOrderFlowRepository);
  }
}
