/*
 * Builds SetSelectedOrderTime objects, each from a single CheckoutOrderTimeRepository that is
 * fetched from its provider only when get() runs.
 */
package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSelectedOrderTime_Factory implements Factory<SetSelectedOrderTime> {
  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  public SetSelectedOrderTime_Factory(
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider) {
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
  }

  @Override
  public SetSelectedOrderTime get() {
    // The provider is called on every get(), so one factory may hand out many objects. Whether
    // they share one repository depends on that provider.
    return newInstance(checkoutOrderTimeRepositoryProvider.get());
  }

  public static SetSelectedOrderTime_Factory create(
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider) {
    return new SetSelectedOrderTime_Factory(checkoutOrderTimeRepositoryProvider);
  }

  public static SetSelectedOrderTime newInstance(
      CheckoutOrderTimeRepository checkoutOrderTimeRepository) {
    // Constructs directly from an instance, bypassing the provider.
    return new SetSelectedOrderTime(checkoutOrderTimeRepository);
  }
}
