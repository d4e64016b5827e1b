/*
 * Builds GetSelectedOrderTime objects from a checkout order-time repository and the order mode
 * repository. Both providers are resolved only when get() is called, and their results go to
 * newInstance in that order.
 */
package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedOrderTime_Factory implements Factory<GetSelectedOrderTime> {
  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public GetSelectedOrderTime_Factory(
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetSelectedOrderTime get() {
    // A new GetSelectedOrderTime is constructed on every call, and both providers are queried each
    // time, the checkout repository first.
    return newInstance(checkoutOrderTimeRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetSelectedOrderTime_Factory create(
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    // Gives the same object as the public constructor, with the providers taken in the same order.
    return new GetSelectedOrderTime_Factory(checkoutOrderTimeRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetSelectedOrderTime newInstance(
      CheckoutOrderTimeRepository checkoutOrderTimeRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    // Takes ready instances instead of providers, so it can build the use case with no Dagger
    // wiring at all.
    return new GetSelectedOrderTime(checkoutOrderTimeRepository, orderModeAndOrderFlowRepository);
  }
}
