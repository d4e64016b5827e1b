/*
 * A Dagger factory for AddProductToBasket. It keeps one Provider per constructor dependency. get()
 * takes a value from each provider on every call and builds a new use case, so any sharing of
 * repositories is up to the providers. create wraps providers in a factory, and newInstance builds
 * from ready instances.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddProductToBasket_Factory implements Factory<AddProductToBasket> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public AddProductToBasket_Factory(Provider<BasketRepository> basketRepositoryProvider, Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public AddProductToBasket get() {
    // The providers are read in constructor order: basket, menu rules, country.
    return newInstance(basketRepositoryProvider.get(), menuRulesRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static AddProductToBasket_Factory create(Provider<BasketRepository> basketRepositoryProvider, Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new AddProductToBasket_Factory(basketRepositoryProvider, menuRulesRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * get() uses this too, so building through the factory and building directly both pass the
   * arguments in the same order.
   */
  public static AddProductToBasket newInstance(BasketRepository basketRepository, MenuRulesRepository menuRulesRepository, CountryRepository countryRepository) {
    return new AddProductToBasket(basketRepository, menuRulesRepository, countryRepository);
  }
}
