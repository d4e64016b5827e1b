/*
 * Dagger factory for GetBasket. get() resolves the basket repository provider and passes it to
 * newInstance, which returns a new GetBasket on every call.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.basket.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasket_Factory implements Factory<GetBasket> {
  /**
   * Kept as a provider, so the repository is obtained only when get() runs.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetBasket_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetBasket get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static GetBasket_Factory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new GetBasket_Factory(basketRepositoryProvider);
  }

  public static GetBasket newInstance(BasketRepository basketRepository) {
    return new GetBasket(basketRepository);
  }
}
