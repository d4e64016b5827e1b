/*
 * Creates SetCurrentOrder instances. get() obtains a CurrentOrdersRepository from the stored
 * provider and passes it through newInstance to the SetCurrentOrder constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.order.CurrentOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentOrder_Factory implements Factory<SetCurrentOrder> {
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  public SetCurrentOrder_Factory(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
  }

  @Override
  public SetCurrentOrder get() {
    // Each call asks the provider again and returns a new SetCurrentOrder. Whether the repository
    // is shared between instances is decided by the provider, not here.
    return newInstance(currentOrdersRepositoryProvider.get());
  }

  public static SetCurrentOrder_Factory create(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    return new SetCurrentOrder_Factory(currentOrdersRepositoryProvider);
  }

  public static SetCurrentOrder newInstance(CurrentOrdersRepository currentOrdersRepository) {
    return new SetCurrentOrder(currentOrdersRepository);
  }
}
