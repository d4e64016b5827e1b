/*
 * Supplies ClearCurrentOrder instances for Dagger. get takes a repository from the stored provider
 * and passes it to newInstance, which builds a new ClearCurrentOrder on every call. create wraps a
 * provider in a factory, and newInstance builds directly from a ready repository.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.order.CurrentOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCurrentOrder_Factory implements Factory<ClearCurrentOrder> {
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  public ClearCurrentOrder_Factory(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
  }

  @Override
  public ClearCurrentOrder get() {
    // The provider is queried on each call; whether the repository is shared across instances
    // depends on how that provider is scoped.
    return newInstance(currentOrdersRepositoryProvider.get());
  }

  public static ClearCurrentOrder_Factory create(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    return new ClearCurrentOrder_Factory(currentOrdersRepositoryProvider);
  }

  public static ClearCurrentOrder newInstance(
      CurrentOrdersRepository currentOrdersRepository) {
    return new ClearCurrentOrder(currentOrdersRepository);
  }
}
