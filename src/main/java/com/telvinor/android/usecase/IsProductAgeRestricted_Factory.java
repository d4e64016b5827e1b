/*
 * Builds IsProductAgeRestricted for Dagger from a MenuRulesRepository provider and a
 * CountryRepository provider. get() fetches both and hands them to newInstance. create() wraps the
 * providers, and newInstance() takes ready instances.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsProductAgeRestricted_Factory implements Factory<IsProductAgeRestricted> {
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public IsProductAgeRestricted_Factory(Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public IsProductAgeRestricted get() {
    // Providers are queried on every get(), in constructor order: menu rules first, then country.
    return newInstance(menuRulesRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static IsProductAgeRestricted_Factory create(Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new IsProductAgeRestricted_Factory(menuRulesRepositoryProvider, countryRepositoryProvider);
  }

  public static IsProductAgeRestricted newInstance(MenuRulesRepository menuRulesRepository, CountryRepository countryRepository) {
    return new IsProductAgeRestricted(menuRulesRepository, countryRepository);
  }
}
