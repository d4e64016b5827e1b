/*
 * Builds SetBasket for Dagger from a BasketRepository provider. get() fetches a repository and
 * passes it to newInstance. create() wraps a provider, and newInstance() takes a ready repository.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.basket.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBasket_Factory implements Factory<SetBasket> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public SetBasket_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public SetBasket get() {
    // The provider is queried on every call.
    return newInstance(basketRepositoryProvider.get());
  }

  public static SetBasket_Factory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new SetBasket_Factory(basketRepositoryProvider);
  }

  public static SetBasket newInstance(BasketRepository basketRepository) {
    return new SetBasket(basketRepository);
  }
}
