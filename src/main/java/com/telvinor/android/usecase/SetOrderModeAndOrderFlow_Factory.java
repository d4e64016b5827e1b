/*
 * Creates SetOrderModeAndOrderFlow instances. get() fetches a repository from the stored provider
 * and passes it through newInstance to the SetOrderModeAndOrderFlow constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOrderModeAndOrderFlow_Factory implements Factory<SetOrderModeAndOrderFlow> {
  /**
   * Typed on the concrete OrderModeAndOrderFlowRepositoryImpl class rather than an interface, so
   * whatever wires this factory must supply that exact class or a subclass.
   */
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public SetOrderModeAndOrderFlow_Factory(
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public SetOrderModeAndOrderFlow get() {
    // Asks the provider on every call and returns a new SetOrderModeAndOrderFlow each time. Any
    // sharing of the repository comes from the provider.
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static SetOrderModeAndOrderFlow_Factory create(
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new SetOrderModeAndOrderFlow_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static SetOrderModeAndOrderFlow newInstance(
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new SetOrderModeAndOrderFlow(orderModeAndOrderFlowRepository);
  }
}
