/*
 * Supplies GetAgeRestrictionsForBasket instances for Dagger from three repositories: menu rules,
 * country and basket. The constructor and create only store one provider for each. get resolves
 * all three in that order and hands them to newInstance, which constructs a new use case per call.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAgeRestrictionsForBasket_Factory implements Factory<GetAgeRestrictionsForBasket> {
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetAgeRestrictionsForBasket_Factory(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetAgeRestrictionsForBasket get() {
    // Argument order matches the constructor: menu rules, country, basket. This order differs from
    // the order-based factory, so the two cannot share call sites.
    return newInstance(menuRulesRepositoryProvider.get(), countryRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static GetAgeRestrictionsForBasket_Factory create(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    // No provider is resolved here; resolution waits until get.
    return new GetAgeRestrictionsForBasket_Factory(menuRulesRepositoryProvider, countryRepositoryProvider, basketRepositoryProvider);
  }

  public static GetAgeRestrictionsForBasket newInstance(
      MenuRulesRepository menuRulesRepository, CountryRepository countryRepository,
      BasketRepository basketRepository) {
    // A new GetAgeRestrictionsForBasket per call; the factory holds no cached instance.
    return new GetAgeRestrictionsForBasket(menuRulesRepository, countryRepository, basketRepository);
  }
}
