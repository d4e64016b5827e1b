/*
 * Builds GetOrderFlow objects from a provider of the concrete OrderModeAndOrderFlowRepositoryImpl
 * class, so the graph needs a binding for that class itself. The lookup waits until get.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderFlow_Factory implements Factory<GetOrderFlow> {
  /**
   * Typed to the implementation class, which is the same provider type GetOrderMode_Factory uses.
   */
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public GetOrderFlow_Factory(
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetOrderFlow get() {
    // Resolves the repository on every call and wraps it in a new GetOrderFlow.
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetOrderFlow_Factory create(
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new GetOrderFlow_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetOrderFlow newInstance(
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new GetOrderFlow(orderModeAndOrderFlowRepository);
  }
}
